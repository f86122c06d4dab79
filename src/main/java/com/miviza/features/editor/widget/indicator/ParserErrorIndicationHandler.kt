/*
 * Sets the indicator label to the indices of the errors in ErrorIndicationParams, each written as
 * "#" and a zero-padded two-digit number, joined by commas.
 */
package com.miviza.features.editor.widget.indicator

import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.model.program.error.ProgramValidationData

class ParserErrorIndicationHandler(val validationData: ProgramValidationData) : IndicationHandler() {

    override fun handleIndication(
        indicator: FormViewIndicator,
        widget: CodeEditorWidget,
        params: IndicatorParams,
    ) {
        // Params of any other type throw ClassCastException. Example: indices 3 and 12 give "#03,
        // #12", and an empty list gives an empty label.
        val errorParams = params as ErrorIndicationParams

        val errorIndexBuilder = StringBuilder()
        for (error in errorParams.errors) {
            if (errorIndexBuilder.isNotEmpty()) {
                errorIndexBuilder.append(", ")
            }

            val errorIndexString = String.format("#%02d", error.index)
            errorIndexBuilder.append(errorIndexString)
        }

        indicator.labelTextView.text = errorIndexBuilder
    }
}
