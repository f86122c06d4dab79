/*
 * Abstract base for models that hold an ordered list of code lines, supplied by subclasses through
 * codeLineModels. initialize stores the project context and gives each line its parent, last-line
 * flag and position index, which later steps rely on. reduceLineModels builds the line list for
 * the next immutable model: when the action targets this model it edits the list itself, otherwise
 * it passes the action down to every line. Lookups, validation and visiting walk the lines in
 * order, and a lookup returns the first match.
 */
package com.miviza.model.program

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.model.Model
import com.miviza.api.project.error.ValidationResult
import com.miviza.model.program.action.AddLineAbove
import com.miviza.model.program.action.AddLineBelow
import com.miviza.model.program.action.DeleteLine
import com.miviza.model.program.action.MoveLines
import com.miviza.model.program.action.PasteLine
import com.miviza.model.program.action.PasteLineAbove
import com.miviza.model.program.action.PasteLineBelow
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import kotlin.reflect.KClass

abstract class CodeLinesModel<F : Any>(
        uid: Int,
        modifiers: Short
) : ValueModel<String, F>(uid, modifiers), EditorModel {

    override val projectContext: ProjectContext get() = context

    abstract val codeLineModels: List<LineModel>

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until linesCount.
     */
    operator fun get(index: Int): LineModel = codeLineModels[index]

    fun hasAnyLineModels(): Boolean = codeLineModels.isNotEmpty()

    /**
     * Throws NoSuchElementException on an empty model, so check hasAnyLineModels first.
     */
    fun getLastLineModel(): LineModel = codeLineModels.last()

    override val navigationItemLabel: String get() = name

    override fun isRenameable(): Boolean = true

    override fun getModel(): CodeLinesModel<F> = this

    override val value: String get() = name

    /**
     * Searches the lines in order and returns the first line's match, so an earlier line wins if
     * two could match.
     */
    override fun <T : Any> findChildModel(uid: Int, type: KClass<T>): T? {
        codeLineModels.forEach { lineModel ->
            val model = lineModel.findModel(uid, type)
            if (model != null) {
                return model
            }
        }

        return null
    }

    val linesCount: Int get() = codeLineModels.size

    /**
     * Being transient, it is not serialized, and initialize must set it again after loading;
     * reading projectContext before that throws UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var context: ProjectContext

    /**
     * Fills reducedLineModels, which the caller passes in empty, and never changes lineModels. An
     * action aimed at this model edits only the list, while any other action is passed down to
     * each line through its own reduce.
     */
    protected fun reduceLineModels(
            context: ProjectContext,
            action: EditAction,
            lineModels: List<LineModel>,
            reducedLineModels: MutableList<LineModel>
    ) {
        if (action.isTarget(this)) {
            when (action) {
                is AddLineAbove -> {
                    reducedLineModels.addAll(lineModels)
                    // The new line takes the selected position and pushes the selected line down,
                    // so selectedLineIndex 2 in five lines gives six lines with the new one at
                    // position 2.
                    reducedLineModels.add(action.selectedLineIndex, LineModel.create(context))
                }
                is AddLineBelow -> {
                    reducedLineModels.addAll(lineModels)
                    reducedLineModels.add(action.selectedLineIndex + 1, LineModel.create(context))
                }
                is DeleteLine -> {
                    reducedLineModels.addAll(lineModels)
                    // Removes the first element equal to action.lineModel; if none is equal, the
                    // list is left unchanged.
                    reducedLineModels.remove(action.lineModel)
                }
                is PasteLine -> {
                    reducedLineModels.addAll(lineModels)
                    // The position comes from the line's stored index, so it is only correct if
                    // updateLineModelIndexes ran after the last reduction.
                    val lineIndex = getLineIndex(action.lineModel)
                    reducedLineModels.removeAt(lineIndex)
                    reducedLineModels.add(lineIndex, action.pasteLineModel)
                }
                is PasteLineAbove -> {
                    reducedLineModels.addAll(lineModels)
                    val lineIndex = getLineIndex(action.lineModel)
                    reducedLineModels.add(lineIndex, action.pasteLineModel)
                }
                is PasteLineBelow -> {
                    reducedLineModels.addAll(lineModels)
                    val lineIndex = getLineIndex(action.lineModel)
                    reducedLineModels.add(lineIndex + 1, action.pasteLineModel)
                }
                is MoveLines -> {
                    reducedLineModels.addAll(lineModels)
                    // The line is read from the old list, but toIndex applies after the removal:
                    // moving fromIndex 0 to toIndex 2 in [a, b, c, d] gives [b, c, a, d].
                    val lineModel = lineModels[action.fromIndex]
                    reducedLineModels.remove(lineModel)
                    reducedLineModels.add(action.toIndex, lineModel)
                }
                else -> throw IllegalStateException()
            }
        } else {
            lineModels.forEach { lineModel ->
                reducedLineModels.add(lineModel.reduce(context, action))
            }
        }
    }

    private fun getLineIndex(lineModel: LineModel): Int = lineModel.index

    protected fun updateLineModelIndexes() {
        var index = 0
        codeLineModels.forEach { codeLineModel ->
            codeLineModel.index = index
            index++
        }
    }

    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        val codeLineModels = codeLineModels
        // An empty model counts as one error, but the line loop still runs so the status stays
        // consistent.
        if (codeLineModels.isEmpty()) {
            context.onError(FormErrorId.EMPTY_PROGRAM_MODEL, this)
            validationStatus.errorsCount++
        }

        codeLineModels.forEach { codeLineModel ->
            validationStatus.add(codeLineModel.validate(context))
        }

        return validationStatus
    }

    override fun <T : Model> getModel(ref: ModelRef): T? {
        // The model checks the reference against itself before searching its lines.
        if (ref.isReferenceOf(this)) {
            @Suppress("UNCHECKED_CAST")
            return this as T
        }
        return getCodeLineModel(ref)
    }

    private fun <T : Model> getCodeLineModel(ref: ModelRef): T? {
        codeLineModels.forEach { codeLineModel ->
            val model = codeLineModel.getModel<T>(ref)
            if (model != null) return model
        }

        return null
    }

    override fun initialize(context: ProjectContext, isCopyInitialization: Boolean) {
        this.context = context

        codeLineModels.forEach { lineModel ->
            lineModel.parentModel = this
            // Every flag is cleared first, so only the current last line is left marked after a
            // reload or copy.
            lineModel.isLastLine = false

            lineModel.initialize(context, isCopyInitialization)
        }

        if (codeLineModels.isNotEmpty()) {
            codeLineModels.last().isLastLine = true
        }

        // Indexes are assigned after each line's initialize.
        updateLineModelIndexes()
    }

    override fun visitChildren(action: (Model) -> Unit) {
        codeLineModels.forEach { codeLineModel ->
            codeLineModel.visit(action)
        }
    }

    /**
     * Open so subclasses can forbid adding lines.
     */
    open fun canAddNewLines(): Boolean = true

    override fun canBeRepresentedAsLiteral(): Boolean = false

}
