/*
 * A data-class model of a call to a function form described by a FunctionFormSpec, identified by
 * its symbol, spec id, macro flag and chosen signature index. The companion factories build it
 * from a component, from a spec plus a signature index, from a spec plus argument values, or from
 * a parsed list; each one draws a fresh uid from the project context. During initialize, FUN and
 * METHOD forms register the uid and name of their declared symbol with the project context. That
 * registration is what DefinedFunctionModel.functionName reads back through getDeclarationName.
 * copy and reduce follow the same pattern as in DefinedFunctionModel: copy draws a new uid and
 * reinitializes, while reduce keeps the uid.
 */
package com.miviza.model.program.function

import com.miviza.api.action.EditAction
import com.miviza.model.program.ArgModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.component.FunctionFormComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.macro.MacroSpec
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

/**
 * The superclass receives an empty name; the name compared, hashed and serialized is this class's
 * own name property.
 */
data class GenericFunctionModel(
    @SerializedName(value = "uid")
    override val uid: Int,
    @SerializedName(value = "mod")
    override var modifiers: Short = DEFAULT_MODIFIERS,
    @SerializedName(value = "name")
    override val name: String,
    @SerializedName(value = "fid")
    val functionId: String? = null,
    @SerializedName(value = "mac")
    override val isMacro: Boolean,
    @SerializedName(value = "sid")
    override val signatureIndex: Int,
    @SerializedName(value = "args")
    override val argModels: List<ArgModel>
) : FunctionModel(
    uid = uid,
    modifiers = modifiers,
    name = "",
    isMacro = isMacro,
    signatureIndex = signatureIndex,
    argModels = argModels
) {
    /**
     * Arguments are deep-copied before the data-class copy draws a new uid. indicatorParams is not
     * a constructor parameter, so it is set by hand, and initialize then binds the copied
     * arguments to the copy.
     */
    override fun copy(context: ProjectContext): GenericFunctionModel {
        val argModels = mutableListOf<ArgModel>()
        this.argModels.forEach { argModels.add(it.copy(context)) }
        val copy = copy(
            uid = context.nextUid,
            argModels = argModels
        )
        copy.indicatorParams = indicatorParams
        copy.initialize(context, true)
        return copy
    }

    /**
     * Checks the same seven constructor properties that hashCode uses, so the two must be kept in
     * step.
     */
    override fun equals(other: Any?): Boolean {

        if (this !== other) {
            if (other !is GenericFunctionModel) {
                return false
            }
            return if (uid != other.uid
                || modifiers != other.modifiers
                || name != other.name
                || functionId != other.functionId
                || isMacro != other.isMacro
                || signatureIndex != other.signatureIndex
                || argModels != other.argModels
            ) {
                false
            } else {
                true
            }
        } else {
            return true
        }
    }


    /**
     * Keeps the current uid and does not run initialize again.
     */
    override fun reduce(context: ProjectContext, action: EditAction): GenericFunctionModel {
        val argModels = reduceArgModels(context, action)
        return copy(argModels = argModels)
    }

    /**
     * isMacro adds 1 or 0 at its step, in the same field order as equals.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + modifiers.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (functionId?.hashCode() ?: 0)
        result = 31 * result + (if (isMacro) 1 else 0)
        result = 31 * result + signatureIndex.hashCode()
        result = 31 * result + (argModels?.hashCode() ?: 0)
        return result
    }

    /**
     * The superclass initialization runs first, before spec is examined. For FUN and METHOD,
     * argument 0 must hold a SymbolModel, or the cast throws. Because copy also calls this, a copy
     * registers the same symbol uid and name again.
     */
    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        super.initialize(context, isCopyInitialization)

        when (spec) {
            MacroSpec.FUN,
            MacroSpec.METHOD -> {
                val symbolModel = argModels[0].valueModel as SymbolModel
                context.registerDeclarationName(symbolModel.uid, symbolModel.name)
            }
            else -> {
                // NOP
            }
        }
    }

    companion object {

        fun create(
            context: ProjectContext,
            component: FunctionFormComponent<*>
        ): GenericFunctionModel {

            // The signature index comes from the component's selected signature spec, not from
            // position 0.
            val signatureSpec = component.signatureSpec
            val functionSpec = component.spec
            val signatureIndex = signatureSpec.index
            val argModels = FunctionModel.createArgModels(context, functionSpec, signatureSpec)

            return GenericFunctionModel(
                uid = context.nextUid,
                name = functionSpec.symbol,
                functionId = functionSpec.id,
                isMacro = component.isMacroComponent(),
                signatureIndex = signatureIndex,
                argModels = argModels
            )
        }

        fun create(
            context: ProjectContext,
            spec: FunctionFormSpec,
            signatureIndex: Int
        ): GenericFunctionModel {

            // signatureIndex indexes signatureSpecs directly, so a value out of range throws.
            val signatureSpec = spec.signatureSpecs[signatureIndex]
            val argModels = FunctionModel.createArgModels(context, spec, signatureSpec)

            return GenericFunctionModel(
                uid = context.nextUid,
                name = spec.symbol,
                functionId = spec.id,
                isMacro = spec.isMacroSpec(),
                signatureIndex = signatureIndex,
                argModels = argModels
            )
        }

        fun create(
            context: ProjectContext,
            spec: FunctionFormSpec,
            argValueModels: List<FormModel<*>>
        ): GenericFunctionModel {

            // Always takes the first signature; createArgModelsWithValues fills the arguments from
            // the values given.
            val signatureIndex = spec.signatureSpecs[0].index
            val argModels = FunctionModel.createArgModelsWithValues(context, spec, argValueModels)

            return GenericFunctionModel(
                uid = context.nextUid,
                name = spec.symbol,
                functionId = spec.id,
                isMacro = spec.isMacroSpec(),
                signatureIndex = signatureIndex,
                argModels = argModels
            )
        }

        fun createFromList(
            context: ProjectContext,
            spec: FunctionFormSpec,
            elementModels: List<FormModel<*>>
        ): GenericFunctionModel? {

            val signatureSpec = spec.signatureSpecs[0]
            val argSpecs = signatureSpec.argSpecs

            // Element 0 is the head, so the argument count is size minus one. For example, a spec
            // with two arguments and a list of four elements gives 3, which is not 2, so the
            // result is null unless the signature has a vararg.
            if (elementModels.size - 1 != argSpecs.size
                && !signatureSpec.hasVararg()) {
                return null
            }

            // Matches the first signature, which is the one the arity check above used.
            val signatureIndex = 0x0
            // The whole element list, head included, is passed on, unlike
            // DefinedFunctionModel.createFromList, which assigns the values starting at index 1.
            val argModels = FunctionModel.createArgModels(context, spec, elementModels)

            return GenericFunctionModel(
                uid = context.nextUid,
                name = spec.symbol,
                functionId = spec.id,
                isMacro = spec.isMacroSpec(),
                signatureIndex = signatureIndex,
                argModels = argModels
            )
        }
    }
}
