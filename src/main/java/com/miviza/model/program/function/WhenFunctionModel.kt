/*
 * Holds a when macro call as an ordered list of key/value argument pairs with no leading argument,
 * and returns edited copies of it for editor actions. reduce applies an action aimed at this call
 * (set one argument's form, append a pair, remove a pair) or forwards the action to every argument
 * and rebuilds the list. copy gives the result a fresh uid and initializes it. Unlike the switch
 * model, create adds no else pair.
 */
package com.miviza.model.program.function

import com.miviza.api.action.EditAction
import com.miviza.model.program.ArgModel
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
 * Gson maps the fields to the short serialized names. The superclass always receives the when
 * symbol, macro flag true and signature index 0, whatever values are passed for name, isMacro and
 * signatureIndex.
 */
data class WhenFunctionModel(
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

) : FunctionModel(uid, modifiers, MacroSpec.WHEN.symbol, true, 0, argModels) {

    /**
     * Builds a when call with modifiers 254, the when symbol as its name, the macro flag set and
     * signature 0.
     */
    constructor(uid: Int,
        argModels: List<ArgModel>
    ): this(uid, 254, MacroSpec.WHEN.symbol, true, 0, argModels)


    /**
     * Copies each argument with the context, takes a new uid, carries the indicator parameters
     * over and only then runs initialize(context, true).
     */
    override fun copy(context: ProjectContext): WhenFunctionModel {
        val newArgModels = ArrayList<ArgModel>()

        this.argModels.forEach {
            val argModel = it.copy(context)
            newArgModels += argModel
        }

        return copy(uid = context.getNextUid(), argModels = newArgModels)
            .apply {
                indicatorParams = this@WhenFunctionModel.indicatorParams
                initialize(context, true)
            }
    }

    override fun reduce(
        context: ProjectContext,
        action: EditAction
    ): WhenFunctionModel {

        val newArgModels = ArrayList<ArgModel>()

        // An action aimed at this call edits its own arguments; any other action is passed down to
        // each argument.
        if (action.isTarget(this)) {
            when (action) {
                is SetArgForm -> {
                    var argIndex = 0

                    // Only the argument at action.argIndex gets action.formModel; the others
                    // reduce the action. Each result then gets its original spec set back.
                    for (argModel in this.argModels) {
                        val newArgModel = if (argIndex == action.argIndex) {
                            argModel.copy(valueModel = action.formModel)
                        } else {
                            argModel.reduce(context, action)
                        }

                        newArgModel.argSpec = argModel.argSpec
                        newArgModels += newArgModel
                        argIndex += 1
                    }
                }

                is AddKeyValueArgsPair -> {
                    newArgModels.addAll(this.argModels)

                    val signatureSpec = this.spec.signatureSpecs[this.signatureIndex]

                    // Pair specs are the first two in the signature, because no leading argument
                    // comes before the pairs.
                    val keyArgSpec = signatureSpec.argSpecs[0]
                    val valueArgSpec = signatureSpec.argSpecs[1]

                    // New pairs are always appended. For four arguments, the key goes to 4 and the
                    // value to 5.
                    val keyArgModelIndex = this.argModels.size
                    val valueArgModelIndex = keyArgModelIndex + 1

                    val keyArgModel = ArgModel.create(context, keyArgSpec, keyArgModelIndex)
                    val valueArgModel = ArgModel.create(context, valueArgSpec, valueArgModelIndex)

                    newArgModels.add(keyArgModelIndex, keyArgModel)
                    newArgModels.add(valueArgModelIndex, valueArgModel)
                }

                is RemoveKeyValueArgsPair -> {
                    newArgModels.addAll(this.argModels)

                    // Pair p sits at 2p (key) and 2p + 1 (value). The value is removed first so
                    // that the key's index stays valid; for example, p = 1 removes 3 and then 2.
                    newArgModels.removeAt(1 + action.pairIndex * 2)
                    newArgModels.removeAt(action.pairIndex * 2)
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
                // stay only if their reduced result has a value, and all other arguments are
                // dropped.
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

    companion object {

        /**
         * Builds the arguments straight from the component's signature with no extra pair.
         */
        fun create(context: ProjectContext, component: MacroComponent): WhenFunctionModel {
            val signatureSpec = component.signatureSpec
            val argModels = createArgModels(context, MacroSpec.WHEN, signatureSpec)
            return WhenFunctionModel(context.getNextUid(), argModels)
        }

        fun createFromList(
            context: ProjectContext,
            spec: MacroSpec,
            elementModels: List<FormModel<*>>

        ): WhenFunctionModel? {

            val signatureSpec = spec.signatureSpecs[0]
            val argSpecs = signatureSpec.argSpecs

            // Checks only the first signature. The list is accepted with exactly one element more
            // than its arg specs, or with any length when the signature has repeatable args;
            // otherwise the result is null.
            if (elementModels.size - 1 != argSpecs.size && !signatureSpec.hasRepeatableArgs()) {
                return null
            }

            val argModels = createArgModels(context, spec, elementModels)
            return WhenFunctionModel(context.getNextUid(), argModels)
        }
    }
}
