/*
 * Strategy that FormViewIndicator calls during construction to adjust the indicator for the
 * wrapped widget.
 */
package com.miviza.features.editor.widget.indicator

import com.miviza.features.editor.widget.CodeEditorWidget

abstract class IndicationHandler() {

    abstract fun handleIndication(
        indicator: FormViewIndicator,
        widget: CodeEditorWidget,
        params: IndicatorParams,
    )
}
