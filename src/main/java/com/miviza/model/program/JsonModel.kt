/*
 * Keeps a JSON object as raw string text and parses it into a Gson JsonObject only when a form is
 * created. reduce swaps the text on a matching UpdateJsonValue aimed at this model, and copy gives
 * the result a fresh uid from the context.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.model.program.action.UpdateJsonValue
import com.miviza.model.program.component.JsonComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class JsonModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("val") var string: String,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : ValueModel<String, JsonObject>(uid, modifiers) {

    override val value: String
        get() = string

    override fun copy(context: ProjectContext): JsonModel {
        // indicatorParams is not carried over, so the copy starts with it set to null.
        return copy(uid = context.nextUid)
    }

    override fun createForm(context: FormContext): JsonObject {
        // Parse errors surface here, not on edit. Malformed text throws JsonSyntaxException, and
        // valid JSON that is not an object, such as "[1]", makes asJsonObject throw
        // IllegalStateException.
        return JsonParser.parseString(string).asJsonObject
    }

    override fun reduce(context: ProjectContext, action: EditAction): JsonModel {
        return if (action.isTarget(this) && action is UpdateJsonValue) {
            // The new text is stored as given, without parsing or checking.
            copy(string = action.value)
        } else {
            this
        }
    }

    companion object {

        fun create(context: ProjectContext, component: JsonComponent): JsonModel {
            // The !! throws if the component has no form value.
            return JsonModel(context.nextUid, component.form!!)
        }
    }
}
