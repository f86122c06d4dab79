/*
 * Concrete, serializable line container that makes a code, program or screen-program form from its
 * lines. Each edit goes through reduce and returns a new instance made with the data-class copy,
 * then renumbers the lines; the line list is never changed in place. The create factories and
 * copy(context) give the model a fresh uid from the context and call initialize so the lines are
 * linked to it. Whether createForm makes a top-level program depends only on appletProject being
 * set.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.widget.flx.ScreenProgram
import com.miviza.model.program.action.UpdateModelName
import com.miviza.model.program.component.CodeComponent
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.AppletProject
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import org.pritalor.flx.Program
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.macro.MacroSpec
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class CodeModel(
        @SerializedName("uid") override val uid: Int,
        @SerializedName("lns") val lineModels: List<LineModel>,
        @SerializedName("name") override val name: String,
        @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : CodeLinesModel<Code>(uid, modifiers), EditorModel {

    /**
     * Labels a function or method body by its symbol. If this model is an argument of a
     * FunctionModel with spec FUN or METHOD, and that function's first argument holds a
     * SymbolModel named foo, the label is "function: foo" or "method: foo". In all other cases the
     * label is the model name.
     */
    override val navigationItemLabel: String
        get() {
            val parent = parentModel
            if (hasParent() && parent is ArgModel) {
                if (parent.hasParent()) {
                    val grandParent = parent.parentModel!!
                    if (isFunctionBodyModel(grandParent)) {
                        val functionModel = grandParent as FunctionModel
                        if (functionModel.argModels.isNotEmpty()) {
                            val nameArgModel = functionModel.argModels[0]
                            if (nameArgModel.hasValue() && nameArgModel.valueModel is SymbolModel) {
                                val symbol = nameArgModel.valueModel as SymbolModel
                                return when (functionModel.spec) {
                                    MacroSpec.FUN -> { "function: ${symbol.name}"}
                                    MacroSpec.METHOD -> {"method: ${symbol.name}"}
                                    else -> name
                                }
                            }
                        }
                    }
                }
            }

            return name
        }

    /**
     * Transient, so it is not serialized. A non-null value marks this model as the program root in
     * isProgramModel.
     */
    @Transient
    var appletProject: AppletProject? = null

    private fun isFunctionBodyModel(formModel: FormModel<*>): Boolean {
        if (formModel is FunctionModel) {
            return when (formModel.spec) {
                MacroSpec.FUN -> true
                MacroSpec.METHOD -> true
                else -> false
            }
        }

        return  false
    }

    companion object {

        /**
         * Each factory gives at least one empty line, takes the next uid from the context and
         * initializes the model before returning it.
         */
        fun create(context: ProjectContext, name: String): CodeModel {
            val model = CodeModel(context.nextUid, listOf(LineModel.create(context)), name)
            model.initialize(context)
            return model
       }

        fun create(context: ProjectContext, lineModels: List<LineModel> = emptyList()): CodeModel {
            val lineModelsToUse = if (lineModels.isEmpty()) listOf(LineModel.create(context)) else lineModels
            val model = CodeModel(context.nextUid, lineModelsToUse, "")
            model.initialize(context)
            return model
        }

        fun create(context: ProjectContext, component: CodeComponent): CodeModel {
            // The unchecked cast throws ClassCastException if the component's form is not a
            // String.
            val model = CodeModel(context.nextUid, listOf(LineModel.create(context)), component.form as String)
            model.initialize(context)
            return model
        }

    }

    override val codeLineModels: List<LineModel> get() = lineModels

    /**
     * Deep copy: each line is copied through its own copy(context), the model gets a new uid, and
     * initialize runs with the copy flag set. The parameterized copy call is the generated
     * data-class copy, not a recursive call.
     */
    override fun copy(context: ProjectContext): CodeModel {
        val editLines = mutableListOf<LineModel>()
        this.lineModels.forEach { lineModel ->
            editLines.add(lineModel.copy(context))
        }
        val model = copy(uid = context.nextUid, lineModels = editLines)
        model.initialize(context, true)
        return model
    }

    override fun reduce(context: ProjectContext, action: EditAction): CodeModel = when (action.isTarget(this)) {
        true -> when (action) {
            is UpdateModelName -> {
                // Renaming keeps the same line list; only the name and the line indexes change.
                val codeModel = copy(name = action.name)
                codeModel.updateLineModelIndexes()
                codeModel
            }
            else -> reduceLines(context, action)
        }
        else -> reduceLines(context, action)
    }

    /**
     * Always returns a new CodeModel with a renumbered list, so index-based paste actions on the
     * result find the right positions.
     */
    private fun reduceLines(context: ProjectContext, action: EditAction): CodeModel {
        val editLines = mutableListOf<LineModel>()
        reduceLineModels(context, action, lineModels, editLines)
        val codeModel = copy(lineModels = editLines)
        codeModel.updateLineModelIndexes()
        return codeModel
    }

    override fun createForm(context: FormContext): Code {
        // Each line can produce several forms, which are flattened in line order into one array.
        val elementForms = mutableListOf<Any>()

        lineModels.forEach { lineModel ->
            elementForms.addAll(lineModel.createForm(context))
        }

        // For a program root, the context chooses between ScreenProgram and Program; every other
        // model becomes a plain Code form.
        return when {
            isProgramModel() && context.isScreenProgram
                    -> ScreenProgram(elementForms.toTypedArray())

            isProgramModel() && !context.isScreenProgram
                    -> Program(elementForms.toTypedArray())

            else -> Code(elementForms.toTypedArray())
        }
    }

    internal fun isProgramModel(): Boolean = appletProject != null

    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        if (lineModels.isEmpty()) {
            context.onError(FormErrorId.EMPTY_PROGRAM_MODEL, this)
            validationStatus.errorsCount++
        }

        lineModels.forEach { lineModel ->
            validationStatus.add(lineModel.validate(context))
        }

        return validationStatus
    }
}
