/*
 * Bottom-sheet variant of LayoutFormView: it supplies only a localized display name from a string
 * resource and WidgetSpec.BOTTOM_SHEET, and inherits all other layout form behaviour from the base
 * class.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.BottomSheetModel

class BottomSheetFormView(editorContext: EditorContext,
                          bottomSheetModel: BottomSheetModel
) : LayoutFormView<BottomSheetModel>(editorContext, bottomSheetModel) {
    override val layoutName: String
        get() = getString(R.string.text_widget_bottom_sheet)

    override val layoutSpec: WidgetSpec
        get() = WidgetSpec.BOTTOM_SHEET
}
