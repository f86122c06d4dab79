/*
 * A data-class model of a call to a user-defined function: it holds the called name, the argument
 * names and the argument models, and turns them into a runtime list form whose head is a symbol.
 * Instances come from the companion factories, built either from a parsed list of element models
 * or from a definition component whose first two arguments are a symbol and an array of
 * parameters. copy and initialize work as a pair: copy gives the model a fresh uid and copies
 * every argument, then initialize binds each argument to its parent and index and gives it a
 * default spec. reduce rebuilds the arguments for an edit action but does not initialize them
 * again.
 */
package com.miviza.model.program.function

import com.miviza.api.action.EditAction
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.component.DefinedFunctionComponent
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName

import org.pritalor.flx.Flx
import org.pritalor.flx.core.type.ArgSpec
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.impl.ImmutableList
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class DefinedFunctionModel(
    @SerializedName(value = "uid") override val uid: Int,
    @SerializedName(value = "mod") override var modifiers: Short = DEFAULT_MODIFIERS,
    @SerializedName(value = "name") override val name: String,
    @SerializedName(value = "args-count") val argsCount: Int,
    @SerializedName(value = "arg-names") val argNames: List<String>,
    @SerializedName(value = "args") override val argModels: List<ArgModel>,
    @SerializedName(value = "symbol-id") override val symbolUid: Int = 0
) : FunctionModel(uid, modifiers, name, false, 0, argModels) {

    /**
     * Looks up the declared name in the project context only when a symbol uid is set and a parent
     * model is attached, so a declaration registered under that uid supplies the name; if the
     * lookup returns null, the stored name is used.
     */
    internal val functionName: String
        get() = if (symbolUid != 0x0 && _parentModel != null) {
            projectContext.getDeclarationName(symbolUid) ?: name
        } else {
            name
        }

    /**
     * Arguments with no value, or excluded from runtime generation, are dropped rather than filled
     * in. For example, three arguments with the second unset give the list (symbol, arg1, arg3).
     */
    override fun createForm(context: FormContext): org.pritalor.flx.core.type.List {
        val elements = mutableListOf<Any>(Flx.getSymbol(functionName))
        argModels.forEach { argModel ->
            if (argModel.valueModel != null && !argModel.isExcludedFromRuntimeGeneration()) {
                elements.add(argModel.createForm(context))
            }
        }
        return ImmutableList(elements)
    }

    /**
     * indicatorParams is not a constructor parameter, so the data-class copy leaves it out and it
     * is set by hand here. initialize runs last so that the copied arguments point at the new
     * model, not at this one.
     */
    override fun copy(context: ProjectContext): DefinedFunctionModel {
        val argModels = mutableListOf<ArgModel>()
        this.argModels.forEach { argModels.add(it.copy(context)) }
        val model = copy(
            uid = context.nextUid,
            argModels = argModels
        )
        model.indicatorParams = indicatorParams
        model.initialize(context, true)
        return model
    }

    /**
     * Compares the same seven constructor properties that hashCode mixes, so equal models always
     * hash alike; a change to one list must be made in the other.
     */
    override fun equals(other: Any?): Boolean {

        if (this !== other) {
            if (other !is DefinedFunctionModel) {
                return false
            }
            return if (uid != other.uid
                || modifiers != other.modifiers
                || name != other.name
                || argsCount != other.argsCount
                || argNames != other.argNames
                || argModels != other.argModels
                || symbolUid != other.symbolUid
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
     * Unlike copy, this keeps the current uid and does not call initialize.
     */
    override fun reduce(context: ProjectContext, action: EditAction): DefinedFunctionModel {
        val argModels = reduceArgModels(context, action)
        val model = copy(argModels = argModels)
        model.indicatorParams = indicatorParams
        return model
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + modifiers.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + argsCount.hashCode()
        result = 31 * result + (argNames.hashCode())
        result = 31 * result + (argModels?.hashCode() ?: 0)
        result = 31 * result + symbolUid.hashCode()
        return result
    }

    /**
     * isCopyInitialization is not read here. argNames must be at least as long as argModels, or an
     * argument without a spec throws IndexOutOfBoundsException. The parent and index are set
     * before argModel.initialize, so that call can see them.
     */
    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        for ((index, argModel) in argModels.withIndex()) {
            if (!argModel.hasArgSpec()) {
                argModel.argSpec = ArgSpec(
                    type = CoreType.ANY,
                    name = argNames[index]
                )
            }
            argModel.parentModel = this
            argModel.index = index
            argModel.initialize(context)
        }
    }

    override val isFunctionDefinitionModel: Boolean get() = false

    override fun hasFunctionFormSpec() = false

    companion object {

        /**
         * Element 0 is taken as the head and is not stored as an argument. For example, four
         * elements give argsCount 3, and elements 1..3 become the values of arguments 0..2. Every
         * argument name is set to the same literal. Both uid and symbolUid are read from
         * context.nextUid.
         */
        fun createFromList(
            context: ProjectContext,
            symbol: String,
            elementModels: List<FormModel<*>>
        ): DefinedFunctionModel {

            val argsCount = elementModels.size - 1
            val argModels = FunctionModel.createArgModels(context, argsCount)

            for (index in 1..argsCount) {
                argModels[index - 1].valueModel = elementModels[index]
            }

            val argNames: MutableList<String> = mutableListOf()

            argModels.forEach {
                argNames.add("foo")
            }

            return DefinedFunctionModel(
                uid = context.nextUid,
                name = symbol,
                argsCount = argsCount,
                argNames = argNames,
                argModels = argModels,
                symbolUid = context.nextUid
            )
        }

        /**
         * The component's function model must hold a SymbolModel as argument 0 and an ArrayModel
         * as argument 1; otherwise the casts throw ClassCastException. symbolUid is the symbol's
         * own uid, so functionName can later resolve it through the project context.
         */
        fun create(context: ProjectContext, component: DefinedFunctionComponent) : DefinedFunctionModel {

            val model = component.functionModel
            val symbolModel = model.argModels[0].valueModel as SymbolModel
            val argsModel = model.argModels[1].valueModel as ArrayModel
            val argsCount = argsModel.elementModels.size
            val argModels = FunctionModel.createArgModels(context, argsModel)
            val argNames = mutableListOf<String>()

            for (argModel in argModels) {
                argNames.add(argModel.argSpec.name)
            }

            return DefinedFunctionModel(
                uid = context.nextUid,
                name = symbolModel.name,
                argsCount = argsCount,
                argNames = argNames,
                argModels = argModels,
                symbolUid = symbolModel.uid
            )
        }
    }
}
