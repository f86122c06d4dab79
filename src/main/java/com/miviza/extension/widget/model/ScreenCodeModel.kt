/*
 * Holds a screen program as a list of line models and turns it into a ScreenCode form. Edits go
 * through reduce, which never changes this instance: it returns a copy whose lines are reduced and
 * then re-indexed. validate checks each line, counts the screen and widget form models across all
 * lines, and marks the form context as a screen program. create builds the default program: one
 * line holding one new ScreenModel, named "screen", then initialized.
 */
package com.miviza.extension.widget.model

import com.miviza.api.action.EditAction
import com.miviza.api.model.EditorModel
import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.widget.flx.widget.ScreenCode
import com.miviza.model.program.CodeLinesModel
import com.miviza.model.program.FormContext
import com.miviza.model.program.LineModel
import com.miviza.model.program.error.FormErrorId
import com.miviza.model.program.project.ProjectContext
import com.google.gson.annotations.SerializedName
import com.miviza.model.program.ModelModifier.Companion.DEFAULT_MODIFIERS

data class ScreenCodeModel(
        @SerializedName("uid") override val uid: Int,
        @SerializedName("lns") val lineModels: List<LineModel>,
        @SerializedName("name") override val name: String,
        @SerializedName("mod") override var modifiers: Short = DEFAULT_MODIFIERS
) : CodeLinesModel<ScreenCode>(uid, modifiers), EditorModel {

    override val codeLineModels: List<LineModel>
        get() = lineModels

    /**
     * The copy and every line get fresh uids from context.nextUid. initialize then runs with
     * isCopyInitialization = true, unlike in create.
     */
    override fun copy(context: ProjectContext) =
            copy(
                    uid = context.nextUid,
                    lineModels = lineModels.map { it.copy(context) }.toMutableList()
            ).apply {
                initialize(context, isCopyInitialization = true)
            }

    override fun reduce(context: ProjectContext, action: EditAction): ScreenCodeModel {
        if (action.isTarget(this)) {
            // A targeted UpdateScreenName returns early with only the name replaced. The line
            // models are kept as they are, but their indexes are still refreshed.
            if (action is UpdateScreenName) {
                return copy(
                        name = action.name
                ).apply {
                    updateLineModelIndexes()
                }
            }
        }
        val reducedLineModels = mutableListOf<LineModel>()

        // When this model is the target, reduceLineModels fills reducedLineModels from the current
        // lines. Otherwise each line reduces itself, so an action aimed at a nested model still
        // reaches it.
        if (action.isTarget(this)) {
            reduceLineModels(context, action, lineModels, reducedLineModels)
        } else {
            lineModels.forEach {
                reducedLineModels += it.reduce(context, action)
            }
        }

        return copy(
                lineModels = reducedLineModels
        ).apply {
            // Every copy that reduce returns has its line indexes refreshed, whichever branch
            // built it.
            updateLineModelIndexes()
        }
    }

    /**
     * A line can yield several forms, and flatten joins them in line order into one array.
     */
    override fun createForm(context: FormContext) =
            ScreenCode(
                    lineModels.map { lineModel -> lineModel.createForm(context) }.flatten().toTypedArray()
            )

    override fun validate(context: FormContext): ValidationResult {

        // Status is reset first because the errors below are counted into it and each line's
        // result is added to it.
        resetValidationStatus()

        if (lineModels.isEmpty()) {
            context.onError(FormErrorId.EMPTY_PROGRAM_MODEL, this)
            validationStatus.errorsCount++
        }

        var screenModelCount = 0
        var widgetModelCount = 0

        lineModels.forEach {
            validationStatus.add(it.validate(context))

            for (formModel in it.formModels) {
                if (formModel is ScreenModel) {
                    screenModelCount++
                } else if (formModel is WidgetModel<*>) {
                    widgetModelCount++
                }
            }

            if (screenModelCount > 1) {
                context.onError(FormErrorId.ONLY_SINGLE_SCREEN_MODEL_ALLOWED, this, name)
                validationStatus.errorsCount++
            }

            if (widgetModelCount > 0) {
                context.onError(FormErrorId.NO_WIDGET_MODELS_ALLOWED, this, name)
                validationStatus.errorsCount++
            }
        }

        // The flag is set even when errors were found above.
        context.isScreenProgram = true

        return validationStatus
    }

    companion object {

        fun create(context: ProjectContext): ScreenCodeModel {

            val screenModel = ScreenModel.create(context)

            val lineModel = LineModel.create(context, listOf(screenModel))

            return ScreenCodeModel(
                    uid = context.nextUid,
                    lineModels = listOf(lineModel),
                    name = "screen"
            ).apply {
                initialize(context)
            }
        }
    }
}
