/*
 * Holds one line of code as an ordered list of child form models and passes most work on to them.
 * createForm, validate, visitChildren and findChildModel go through the children in list order.
 * initialize sets each child's parent and position. reduce applies structural edits aimed at this
 * line, or else passes the action down to every child. The line assumes its parent is a
 * CodeLinesModel, both for parentEditorModel and for canAddAdjacentForms.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.model.Model
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.action.AddForm
import com.miviza.model.program.action.DeleteForm
import com.miviza.model.program.action.ReplaceForm
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import kotlin.reflect.KClass
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class LineModel(
    @SerializedName("uid")
    override val uid: Int,
    @SerializedName("mod")
    override var modifiers: Short = DEFAULT_MODIFIERS,
    @SerializedName("frs")
    val formModels: List<FormModel<*>>
) : FormModel<List<Any>>(uid, modifiers) {

    /**
     * Not part of the constructor, so Gson skips it and every data-class copy starts it again at
     * false.
     */
    @Transient
    var isLastLine: Boolean = false

    /**
     * This cast fails if the line's parent is not a CodeLinesModel.
     */
    override val parentEditorModel: EditorModel?
        get() = parentModel as CodeLinesModel<*>

    /**
     * Searches depth-first in list order and returns the first match found.
     */
    override fun <T : Any> findChildModel(uid: Int, type: KClass<T>): T? {
        formModels.forEach {
            val model = it.findModel(uid, type)
            if (model != null) {
                return model
            }
        }

        return null
    }

    /**
     * Each child is copied with its own fresh uid before the line gets one. initialize then sets
     * parent links and indexes on the new children.
     */
    override fun copy(context: ProjectContext): LineModel {
        val formModels = formModels.map { it.copy(context) }
        return copy(uid = context.nextUid, formModels = formModels).apply {
            initialize(context, true)
        }
    }

    /**
     * Excluded children are skipped, so form positions can differ from model positions. For
     * example, with children [a, b, c] where b is excluded, the form is [form(a), form(c)].
     */
    override fun createForm(context: FormContext): List<Any> {
        val form = mutableListOf<Any>()

        formModels.forEach { formModel ->
            if (!formModel.isExcludedFromRuntimeGeneration()) {
                form.add(formModel.createForm(context))
            }
        }

        return form
    }

    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        formModels.forEach { model ->
            validationStatus.add(model.validate(context))
        }

        return validationStatus
    }

    /**
     * After this, each child's index equals its position in formModels.
     */
    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        formModels.forEachIndexed { index, model ->
            model.parentModel = this
            model.initialize(context, isCopyInitialization)
            model.index = index
        }
    }

    /**
     * An action aimed at this line changes only its list of children, and the children themselves
     * are not reduced. Any other action is reduced by each child in turn. Either way the result
     * keeps this line's uid.
     */
    override fun reduce(context: ProjectContext, action: EditAction): LineModel {

        val newModels = mutableListOf<FormModel<*>>()

        if (action.isTarget(this)) {
            newModels.addAll(formModels)
            // For example, with [a, b, c], ReplaceForm(1, d) gives [a, d, c] and AddForm(3, d)
            // appends d. An index outside the list throws IndexOutOfBoundsException.
            when (action) {
                is AddForm -> newModels.add(action.formIndex, action.formModel)
                is ReplaceForm -> {
                    newModels.removeAt(action.formIndex)
                    newModels.add(action.formIndex, action.formModel)
                }
                is DeleteForm -> newModels.removeAt(action.formIndex)
                else -> error("Unhandled action: $action::class")
            }
        } else {
            formModels.forEach { formModels ->
                newModels.add(formModels.reduce(context, action))
            }
        }

        return copy(formModels = newModels)
    }

    override fun canAddAdjacentForms(): Boolean {
        // Whether forms may be added next to this line depends on whether the parent lines model
        // accepts new lines.
        val parentModels = parentModel as CodeLinesModel<*>
        return parentModels.canAddNewLines()
    }

    override fun canBeRepresentedAsLiteral(): Boolean = false

    override fun visitChildren(action: (Model) -> Unit) {
        formModels.forEach { formModel ->
            formModel.visit(action)
        }
    }

    fun isEmpty() = formModels.isEmpty()

    fun isNotEmpty() = formModels.isNotEmpty()

    /**
     * Only direct children are checked, not nested ones.
     */
    fun containsCodeModel(): Boolean {
        formModels.forEach { model ->
            if (model is CodeModel) {
                return true
            }
        }

        return false
    }

    companion object {

        /**
         * The default list is created fresh on each call, so lines never share one.
         */
        fun create(context: ProjectContext, formModels: List<FormModel<*>> = mutableListOf()) =
            LineModel(uid = context.nextUid, formModels = formModels)

        /**
         * Differs from create only in its modifiers, which are built by ModelModifier.reset from a
         * base value and the copy, move and remove flags.
         */
        fun createFixed(context: ProjectContext, formModels: List<FormModel<*>> = mutableListOf()) =
            LineModel(
                uid = context.nextUid,
                modifiers = ModelModifier.reset(
                    254,
                    ModelModifier.IS_COPYABLE,
                    ModelModifier.IS_MOVABLE,
                    ModelModifier.IS_REMOVABLE
                ),
                formModels = formModels
            )
    }
}
