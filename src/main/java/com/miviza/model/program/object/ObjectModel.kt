/*
 * Turns an object made of code lines into a runtime form and keeps it up to date under edit
 * actions. createForm walks every form of every line, sorts VAL and VAR function forms into
 * properties, and registers them with the form context as an ObjectDeclaration. METHOD and other
 * forms become the returned Code body. reduce and copy both build a new instance and then renumber
 * or reinitialize it, so callers must use the returned model rather than the receiver. validate
 * checks that the object has at least one line and sums each line's result into its own status.
 */
package com.miviza.model.program.`object`

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.ArgModel
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.LineModel
import com.miviza.model.program.action.UpdateModelName
import com.miviza.model.program.component.ObjectComponent
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.api.extension.lowerCase
import org.pritalor.flx.Flx
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.macro.MacroSymbol
import org.pritalor.flx.core.`object`.ObjectDeclaration
import org.pritalor.flx.core.`object`.ObjectMethodMetaInfo
import org.pritalor.flx.core.`object`.ValProperty
import org.pritalor.flx.core.`object`.VarProperty
import org.pritalor.flx.core.type.impl.ImmutableList
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ObjectModel(
    @SerializedName("uid") override val uid: Int,
    @SerializedName("lns") val lineModels: List<LineModel>,
    @SerializedName("name") override val name: String,
    @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : CodeLinesModel<Code>(uid, modifiers), EditorModel {

    override val codeLineModels: List<LineModel>
        get() = lineModels

    val defaultInstanceName: String
        get() = name.lowerCase(1)

    override val navigationItemLabel: String
        get() = "Object: $name"

    /**
     * Deep copy: the object takes a fresh uid, each line is copied through the same context, and
     * the result is initialized against that context before it is returned.
     */
    override fun copy(context: ProjectContext): ObjectModel {
        return copy(
            uid = context.nextUid,
            lineModels = mutableListOf<LineModel>().also { lineModels ->
                this.lineModels.forEach { lineModel ->
                    lineModels.add(lineModel.copy(context))
                }
            }
        ).also {
            it.initialize(context)
        }
    }

    override fun reduce(context: ProjectContext, action: EditAction): ObjectModel {

        // A targeted rename returns at once with only the name changed; line models are not
        // reduced for that action.
        if (action.isTarget(this)) {
            when (action) {
                is UpdateModelName -> {
                    return copy(name = action.name).also { programModel ->
                        programModel.updateLineModelIndexes()
                    }
                }
            }
        }

        val reducedLineModels = mutableListOf<LineModel>()

        // When this object is the target, the inherited line reduction handles the action as a
        // whole. Otherwise the action is pushed down to every line, so nested targets are reached.
        if (action.isTarget(this)) {
            reduceLineModels(context, action, this.lineModels, reducedLineModels)
        } else {
            for (lineModel in this.lineModels) {
                reducedLineModels.add(
                    lineModel.reduce(context, action)
                )
            }
        }

        // Indexes are renumbered on the new copy because the reduced list may differ in length or
        // order from the old one.
        return copy(lineModels = reducedLineModels).also { reducedProgramModel ->
            reducedProgramModel.updateLineModelIndexes()
        }
    }

    /**
     * The object's own uid is stored in the declaration and in each method symbol's meta info,
     * which ties the emitted pieces back to this object.
     */
    override fun createForm(context: FormContext): Code {

        val propertyForms = mutableListOf<ValProperty>()
        val methodForms = mutableListOf<Any>()
        val variableForms = mutableListOf<VarProperty>()

        for (lineModel in lineModels) {
            for (formModel in lineModel.formModels) {
                when (formModel) {
                    is FunctionModel -> {

                        val argModels = formModel.argModels

                        // A FunctionModel without a function form spec falls through here and adds
                        // nothing to any of the three lists.
                        if (formModel.hasFunctionFormSpec()) {

                            when (formModel.spec) {
                                MacroSpec.VAL -> {
                                    // VAL and VAR forms are read positionally as symbol then
                                    // value, so they need at least two arg models. A property
                                    // whose symbol arg holds no symbol model is dropped without an
                                    // error.
                                    val property = createValProperty(
                                        context, argModels[0], argModels[1])

                                    if (property != null) {
                                        propertyForms.add(property)
                                    }
                                }
                                MacroSpec.VAR -> {
                                    val property = createVarProperty(
                                        context, argModels[0], argModels[1])

                                    if (property != null) {
                                        variableForms.add(property)
                                    }
                                }
                                MacroSpec.METHOD -> {
                                    methodForms.add(
                                        createMethodForm(context, formModel))
                                }
                                else -> {
                                    methodForms.add(formModel.createForm(context))
                                }
                            }
                        }
                    }
                    else -> {
                        methodForms.add(formModel.createForm(context))
                    }
                }
            }
        }

        // Properties are handed to the context rather than returned, so the returned Code holds
        // only the method and other forms.
        context.collectObjectDeclaration(
            ObjectDeclaration(
                name, uid, propertyForms, variableForms)
        )

        return Code(methodForms.toTypedArray())
    }

    /**
     * Gives null when the symbol arg has no symbol model. A missing value model becomes the Null
     * form, so a declared property always has a value.
     */
    private fun createValProperty(context: FormContext, symbolArg: ArgModel, valueArg: ArgModel): ValProperty? {
        val valueSymbolModel = symbolArg.symbolModel

        return if (valueSymbolModel != null) {
            val valueForm = valueArg.valueModel?.createForm(context) ?: Null

            ValProperty(valueSymbolModel.name, valueForm)
        } else {
            null
        }
    }

    /**
     * Same rule as createValProperty, but yields a mutable VarProperty.
     */
    private fun createVarProperty(context: FormContext, symbolArg: ArgModel, valueArg: ArgModel): VarProperty? {
        val valueSymbolModel = symbolArg.symbolModel

        return if (valueSymbolModel != null) {
            val valueForm = valueArg.valueModel?.createForm(context) ?: Null

            VarProperty(valueSymbolModel.name, valueForm)
        } else {
            null
        }
    }

    private fun createMethodForm(context: FormContext, functionModel: FunctionModel): org.pritalor.flx.core.type.List {
        val form = mutableListOf<Any>()
        // The macro symbol is looked up from the spec and cast to MacroSymbol, which throws if the
        // lookup returns another kind of symbol. The symbol is then tagged with this object's uid.
        val methodSymbol =  Flx.getSymbol(functionModel.spec) as MacroSymbol

        methodSymbol.metaInfo = ObjectMethodMetaInfo(uid)
        form.add(methodSymbol)

        for (argModel in functionModel.argModels) {
            val valueModel = argModel.valueModel

            // Args with no value model, or those excluded from runtime generation, are left out of
            // the method list.
            if ((valueModel != null)  && !argModel.isExcludedFromRuntimeGeneration()) {
                val argForm = argModel.createForm(context)

                // A Pair result is flattened into two consecutive elements, for example (name,
                // body) becomes name, body. A null half throws.
                if (argForm is Pair<*, *>) {
                    form.add(argForm.first!!)
                    form.add(argForm.second!!)
                } else {
                    form.add(argForm)
                }
            }
        }
        return ImmutableList(form)
    }

    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        // An object with no lines counts as one error. The per-line results are still added
        // afterwards, though an empty list adds nothing.
        if (lineModels.isEmpty()) {
            context.onError(FormErrorId.EMPTY_PROGRAM_MODEL, this)
            validationStatus.errorsCount += 1
        }

        for (lineModel in lineModels) {
            validationStatus.add(
                lineModel.validate(context)
            )
        }

        return validationStatus
    }

    override fun canAddAdjacentForms(): Boolean = false

    override fun isRenameable(): Boolean = true

    companion object {
        /**
         * A new object starts with one fresh line and takes its name from the component's form. It
         * throws when that form is null.
         */
        fun create(context: ProjectContext, component: ObjectComponent): ObjectModel {
            return ObjectModel(
                context.nextUid,
                listOf(LineModel.create(context)),
                component.form!!
            ).also {
                it.initialize(context)
            }
        }
    }
}
