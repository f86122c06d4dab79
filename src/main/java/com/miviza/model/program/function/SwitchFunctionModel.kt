/*
 * Holds a switch macro call as an ordered list of argument models and returns edited copies of it
 * for editor actions. A leading argument comes first, followed by key/value argument pairs. A
 * model built by create ends with a pair whose key holds an ElseModel, and adding a pair keeps
 * that else pair last. reduce either applies an action aimed at this call (set one argument's
 * form, add a pair, remove a pair) or forwards the action to every argument and rebuilds the list
 * from the results. copy gives the result a fresh uid from the context and then initializes it.
 */
package com.miviza.model.program.function

import com.miviza.api.action.EditAction
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ElseModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.action.AddKeyValueArgsPair
import com.miviza.model.program.action.RemoveKeyValueArgsPair
import com.miviza.model.program.action.SetArgForm
import com.miviza.model.program.component.MacroComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.core.macro.MacroSpec
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * Gson maps the fields to the short serialized names. The superclass always receives the switch
 * symbol, macro flag true and signature index 0, whatever name, isMacro and signatureIndex are
 * passed here.
 */
data class SwitchFunctionModel(
    @SerializedName("uid")
    override val uid: Int,

    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS,

    @SerializedName("name")
    override val name: String,

    @SerializedName("mac")
    override val isMacro: Boolean,

    @SerializedName("sid")
    override val signatureIndex: Int,

    @SerializedName("args")
    override val argModels: List<ArgModel>

) : FunctionModel(uid, modifiers, MacroSpec.SWITCH.symbol, true, 0, argModels) {

    /**
     * Builds a switch call with modifiers 254, the switch symbol as its name, the macro flag set
     * and signature 0; create and createFromList use this form.
     */
    constructor(uid: Int,
                argModels: List<ArgModel>
    ): this(uid, 254, MacroSpec.SWITCH.symbol, true, 0, argModels)


    /**
     * Copies each argument with the context, takes a new uid, carries the indicator parameters
     * over and runs initialize(context, true) only after those fields are in place.
     */
    override fun copy(context: ProjectContext): SwitchFunctionModel {
        val newArgModels = ArrayList<ArgModel>()

        this.argModels.forEach {
            val argModel = it.copy(context)
            newArgModels += argModel
        }

        return copy(uid = context.getNextUid(), argModels = newArgModels)
                .apply {
                    indicatorParams = this@SwitchFunctionModel.indicatorParams
                    initialize(context, true)
                }
    }

    override fun reduce(
        context: ProjectContext,
        action: EditAction
    ): SwitchFunctionModel {

        val newArgModels = ArrayList<ArgModel>()

        // An action aimed at this call edits its own argument list; any other action is passed
        // down to each argument instead.
        if (action.isTarget(this)) {
            when (action) {
                is SetArgForm -> {
                    // A running position makes sure only the argument at action.argIndex gets
                    // action.formModel as its value; the others still reduce the action.
                    var argIndex = 0

                    for (argModel in this.argModels) {
                        val newArgModel = if (argIndex == action.argIndex) {
                            argModel.copy(valueModel = action.formModel)
                        } else {
                            argModel.reduce(context, action)
                        }
                        // The spec is set again from the original argument, so each replacement
                        // keeps the spec of the argument it stands for.
                        newArgModel.argSpec = argModel.argSpec
                        newArgModels += newArgModel
                        argIndex += 1
                    }
                }

                is AddKeyValueArgsPair -> {
                    newArgModels.addAll(this.argModels)

                    val signatureSpec = this.spec.signatureSpecs[this.signatureIndex]

                    // Pair specs come from positions 1 and 2 of the signature, after the spec of
                    // the leading argument.
                    val keyArgSpec = signatureSpec.argSpecs[1]
                    val valueArgSpec = signatureSpec.argSpecs[2]

                    // The new pair goes before the trailing else pair, if there is one
                    val keyArgModelIndex = this.argModels.size - if (this.hasElseModel()) 2 else 0
                    // For [a, k1, v1, elseKey, elseValue], hasElseModel is true, so the key goes
                    // to 5 - 2 = 3 and the value to 4, which pushes the else pair to 5 and 6. With
                    // three arguments and no else pair, the new pair is appended at 3 and 4.
                    val valueArgModelIndex = keyArgModelIndex + 1

                    val keyArgModel = ArgModel.create(context, keyArgSpec, keyArgModelIndex)
                    val valueArgModel = ArgModel.create(context, valueArgSpec, valueArgModelIndex)

                    newArgModels.add(keyArgModelIndex, keyArgModel)
                    newArgModels.add(valueArgModelIndex, valueArgModel)
                }

                is RemoveKeyValueArgsPair -> {
                    newArgModels.addAll(this.argModels)
                    // Pair p sits at 1 + 2p (key) and 2 + 2p (value). The value is removed first
                    // so that the key's index does not shift; for example, p = 0 removes index 2
                    // and then index 1.
                    newArgModels.removeAt(2 + action.pairIndex * 2)
                    newArgModels.removeAt(2 + action.pairIndex * 2 - 1)
                }

                else -> {
                    // Any other action aimed at this call is not handled and fails.
                    throw IllegalStateException()
                }
            }
        } else {
            for (argModel in this.argModels) {
                val newArgModel = argModel.reduce(context, action)

                // Required and repeatable arguments are always kept. Optional or variadic ones
                // stay only while their reduced result still has a value, and an argument in none
                // of these groups is dropped.
                if (argModel.isRequiredArg || argModel.isRepeatableArg) {
                    newArgModels += newArgModel
                } else if (argModel.isOptionalOrVarArg) {
                    if (newArgModel.hasValue()) {
                        newArgModels += newArgModel
                    }
                }
            }
        }
        return copy(argModels = newArgModels)
    }

    /**
     * Reports whether any argument's value is an ElseModel and stops at the first match. It does
     * not check the position, but the insertion index in reduce relies on that pair being the last
     * two arguments.
     */
    private fun hasElseModel(): Boolean {
        var hasElseModel = false

        for (argModel in this.argModels) {
            val valueModel = argModel.valueModel

            if (valueModel is ElseModel) {
                hasElseModel = true
                break
            }
        }

        return hasElseModel
    }

    companion object {

        /**
         * Builds the arguments from the component's signature, then appends one more key/value
         * pair made from the last two arg specs. The key is preset to an ElseModel, so a new
         * switch ends in an else pair.
         */
        fun create(context: ProjectContext, component: MacroComponent): SwitchFunctionModel {
            val signatureSpec = component.signatureSpec

            val argModels = createArgModels(context, MacroSpec.SWITCH, signatureSpec)

            // The else pair goes directly after the generated arguments, at positions size and
            // size + 1.
            val lastArgModelIndex = argModels.size
            val lastArgSpecIndex = signatureSpec.argSpecs.size - 2

            val keyArgModel = ArgModel.create(context, signatureSpec.argSpecs[lastArgSpecIndex], lastArgModelIndex)
            val valueArgModel = ArgModel.create(context, signatureSpec.argSpecs[lastArgSpecIndex + 1], lastArgModelIndex + 1)
            keyArgModel.valueModel = ElseModel.create(context)

            argModels += keyArgModel
            argModels += valueArgModel

            return SwitchFunctionModel(context.getNextUid(), argModels)
        }

        fun createFromList(
            context: ProjectContext,
            spec: MacroSpec,
            elementModels: List<FormModel<*>>

        ): SwitchFunctionModel? {

            val signatureSpec = spec.signatureSpecs[0]
            val argSpecs = signatureSpec.argSpecs

            // Only the first signature is checked. The list must have exactly one element more
            // than its arg specs (for example, four elements for three specs) unless the signature
            // has repeatable args, in which case any length passes. Otherwise the result is null.
            if (elementModels.size - 1 != argSpecs.size && !signatureSpec.hasRepeatableArgs()) {
                return null
            }

            val argModels = createArgModels(context, spec, elementModels)
            return SwitchFunctionModel(context.getNextUid(), argModels)
        }
    }
}
