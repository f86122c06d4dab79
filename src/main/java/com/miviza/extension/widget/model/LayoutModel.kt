/*
 * Gives layout widget models a shared validation routine and a collapsible flag, plus a helper
 * that adds a zero margins option to an option map being built.
 */
package com.miviza.extension.widget.model

import com.miviza.api.project.error.ValidationResult
import com.miviza.extension.widget.flx.widget.Layout
import com.miviza.extension.widget.flx.widget.WidgetType
import com.miviza.model.program.FormContext
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.project.ProjectContext

abstract class LayoutModel<W : Layout>(
    uid: Int,
    modifiers: Short
) : WidgetModel<W>(uid, modifiers) {

    /**
     * Clears earlier results first so repeated calls don't pile up. It then gathers each arg's
     * result, followed by the options and events results, into the same validationStatus, which it
     * returns.
     */
    override fun validate(context: FormContext): ValidationResult {
        resetValidationStatus()

        widgetArgModels.forEach { argModel ->
            validationStatus.add(argModel.validate(context))
        }

        validationStatus.add(widgetOptionsModel.validate(context))
        validationStatus.add(widgetEventsModel.validate(context))
        return validationStatus
    }

    override val isCollapsible: Boolean
        get() = true

    companion object {

        private const val DEFAULT_MARGIN = 0

        /**
         * Changes the passed map in place, putting or overwriting its margins entry.
         */
        fun createDefaultLayoutOptionValueModels(
            context: ProjectContext,
            optionValueModels: MutableMap<String, OptionValueModel>
        ) {
            optionValueModels["margins"] = OptionValueModel.create(
                context = context,
                name = "margins",
                type = WidgetType.MARGINS,
                valueModel = MarginsModel.create(
                    context,
                    DEFAULT_MARGIN,
                    DEFAULT_MARGIN,
                    DEFAULT_MARGIN,
                    DEFAULT_MARGIN
                )
            )
        }
    }
}
