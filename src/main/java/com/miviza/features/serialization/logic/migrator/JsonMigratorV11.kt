/*
 * Rewrites a serialized model tree in place so that long property names become short ones and
 * line-model permission flags are folded into one modifier value. Any element goes to visit.
 * Arrays pass each item back into visit. Objects are handled before their children: the model type
 * is checked, line models are converted, known keys are renamed, and then each child value is
 * visited recursively. Primitive values are left unchanged.
 */
package com.miviza.features.serialization.logic.migrator

import com.miviza.features.serialization.logic.JsonMigrator
import com.miviza.model.program.ModelModifier
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class JsonMigratorV11 : JsonMigrator {

    /**
     * Each long tag is paired with one short tag in processProperty; the is-copyable, is-movable
     * and is-removable tags are not renamed but removed by processLineModel.
     */
    companion object {
        const val TAG_ARGS = "args"
        const val TAG_ARG_MODELS = "arg-models"
        const val TAG_ELEMENTS = "elements"
        const val TAG_ELEMS = "elems"
        const val TAG_FID = "fid"
        const val TAG_FORMS = "forms"
        const val TAG_FRS = "frs"
        const val TAG_FUNCTION_ID = "function-id"
        const val TAG_FUNCTION_NAME = "function-name"
        const val TAG_IDS = "ids"
        const val TAG_IDX = "idx"
        const val TAG_INDEX = "index"
        const val TAG_IS_COPYABLE = "is-copyable"
        const val TAG_IS_DECLARATION_SYMBOL = "is-declaration-symbol"
        const val TAG_IS_MACRO = "is-macro"
        const val TAG_IS_MOVABLE = "is-movable"
        const val TAG_IS_REMOVABLE = "is-removable"
        const val TAG_LINES = "lines"
        const val TAG_LNS = "lns"
        const val TAG_MAC = "mac"
        const val TAG_MOD = "mod"
        const val TAG_MODEL_TYPE = "model-type"
        const val TAG_MODIFIERS = "modifiers"
        const val TAG_MTP = "mtp"
        const val TAG_NAME = "name"
        const val TAG_QTD = "qtd"
        const val TAG_QUOTED = "quoted"
        const val TAG_REFERRED_SYMBOL_ID = "referred-symbol-id"
        const val TAG_RSI = "rsi"
        const val TAG_SID = "sid"
        const val TAG_SIGNATURE_INDEX = "signature-index"
        const val TAG_VAL = "val"
        const val TAG_VALUE = "value"
        const val TAG_VALUE_MODEL_TYPE = "value-model-type"
        const val TAG_VALUE_MODEL = "value-model"
        const val TAG_VMD = "vmd"
        const val TAG_VMT = "vmt"

        const val TYPE_GENERIC_FUNCTION_MODEL = "GenericFunctionModel"
    }

    /**
     * Smart casts choose the JsonArray or JsonObject overload, so this does not call itself;
     * primitives and JSON nulls fall through unchanged.
     */
    override fun visit(jsonElement: JsonElement) {
        if (jsonElement is JsonArray) {
            visit(jsonElement)
        } else if (jsonElement is JsonObject) {
            visit(jsonElement)
        }
    }

    override fun visit(jsonArray: JsonArray) {
        jsonArray.forEach {
            visit(it)
        }
    }

    /**
     * Order matters: the type check and line-model conversion look up the long names, so they must
     * run before the renames turn "model-type" into "mtp" and "forms" into "frs".
     */
    override fun visit(jsonObject: JsonObject) {

        if (jsonObject.has(TAG_MODEL_TYPE)) {
            val modelType = jsonObject.get(TAG_MODEL_TYPE).asString
            processFormModel(jsonObject, modelType)
        }

        if (jsonObject.has(TAG_FORMS)) {
            // An object with forms is a line model
            processLineModel(jsonObject)
        }

        // Keys are copied first because replaceKey adds and removes members, which would change
        // the key set during iteration.
        val propertyNames = mutableListOf<String>()
        propertyNames.addAll(jsonObject.keySet())

        propertyNames.forEach {
           processProperty(jsonObject, it)
        }

        // The key list is rebuilt so the recursion looks up children under their new short names,
        // not the removed long ones.
        propertyNames.clear()
        propertyNames.addAll(jsonObject.keySet())

        propertyNames.forEach {
            val element = jsonObject.get(it)

            // This check skips null results, so only members that are actually present are
            // visited.
            if (element is JsonElement) {
                visit(element)
            }
        }
    }

    /**
     * Renames one known long key to its short form, for example {"function-name":"f"} becomes
     * {"name":"f"}; any other key, including "mod" and short keys already present, is left as is.
     */
    private fun processProperty(jsonObject: JsonObject, propertyName: String) {

        when (propertyName) {

            TAG_IS_DECLARATION_SYMBOL -> {
                replaceKey(jsonObject, propertyName, TAG_IDS)
            }

            TAG_REFERRED_SYMBOL_ID -> {
                replaceKey(jsonObject, propertyName, TAG_RSI)
            }

            TAG_FUNCTION_ID -> {
                replaceKey(jsonObject, propertyName, TAG_FID)
            }

            TAG_MODIFIERS -> {
                replaceKey(jsonObject, propertyName, TAG_MOD)
            }

            TAG_SIGNATURE_INDEX -> {
                replaceKey(jsonObject, propertyName, TAG_SID)
            }

            TAG_IS_MACRO -> {
                replaceKey(jsonObject, propertyName, TAG_MAC)
            }

            TAG_QUOTED -> {
                replaceKey(jsonObject, propertyName, TAG_QTD)
            }

            TAG_ELEMENTS -> {
                replaceKey(jsonObject, propertyName, TAG_ELEMS)
            }

            TAG_VALUE_MODEL_TYPE -> {
                replaceKey(jsonObject, propertyName, TAG_VMT)
            }

            TAG_FORMS -> {
                replaceKey(jsonObject, propertyName, TAG_FRS)
            }

            TAG_INDEX -> {
                replaceKey(jsonObject, propertyName, TAG_IDX)
            }

            TAG_LINES -> {
                replaceKey(jsonObject, propertyName, TAG_LNS)
            }

            TAG_VALUE -> {
                replaceKey(jsonObject, propertyName, TAG_VAL)
            }

            TAG_VALUE_MODEL -> {
                replaceKey(jsonObject, propertyName, TAG_VMD)
            }

            TAG_ARG_MODELS -> {
                replaceKey(jsonObject, propertyName, TAG_ARGS)
            }

            TAG_FUNCTION_NAME -> {
                replaceKey(jsonObject, propertyName, TAG_NAME)
            }

            TAG_MODEL_TYPE -> {
                replaceKey(jsonObject, propertyName, TAG_MTP)
            }

        }
    }

    /**
     * Only GenericFunctionModel is dispatched, and its handler has an empty body, so no model type
     * changes the object here.
     */
    private fun processFormModel(jsonObject: JsonObject, modelType: String) {

        when (modelType) {
            TYPE_GENERIC_FUNCTION_MODEL -> {
                processGenericFunctionModel(jsonObject)
            }
        }
    }

    /**
     * The value is added under the new key before the old key is removed, so it is never lost; if
     * newKey already exists, its previous value is overwritten.
     */
    private fun replaceKey(jsonObject: JsonObject, oldKey: String, newKey: String) {
        jsonObject.add(newKey, jsonObject.get(oldKey))
        jsonObject.remove(oldKey)
    }

    /**
     * Expects all three flags to be present as booleans, because each one is read with asBoolean
     * and there is no default.
     */
    private fun processLineModel(jsonObject: JsonObject) {

        val isCopyable = jsonObject.get(TAG_IS_COPYABLE).asBoolean
        val isMovable = jsonObject.get(TAG_IS_MOVABLE).asBoolean
        val isRemovable = jsonObject.get(TAG_IS_REMOVABLE).asBoolean
        // The value starts at 254 and each false flag is passed through ModelModifier.reset; if
        // all three flags are true, the stored value stays 254.
        var modifier: Short = 254

        if (!isCopyable) {
            modifier = ModelModifier.reset(modifier, ModelModifier.IS_COPYABLE)
        }
        if (!isMovable) {
            modifier = ModelModifier.reset(modifier, ModelModifier.IS_MOVABLE)
        }
        if (!isRemovable) {
            modifier = ModelModifier.reset(modifier, ModelModifier.IS_REMOVABLE)
        }

        // The value is written directly under the short "mod" key, which processProperty never
        // renames; the boolean flags are then dropped.
        jsonObject.addProperty(TAG_MOD, modifier)
        jsonObject.remove(TAG_IS_COPYABLE)
        jsonObject.remove(TAG_IS_MOVABLE)
        jsonObject.remove(TAG_IS_REMOVABLE)
    }

    private fun processGenericFunctionModel(jsonObject: JsonObject) {

    }


}
