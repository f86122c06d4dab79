/*
 * Declares a row as a layout form, giving LayoutFormView only a display name from resources and
 * the ROW spec.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.RowModel

class RowFormView(
        editorContext: EditorContext, rowModel: RowModel) : LayoutFormView<RowModel>(editorContext, rowModel) {

    override val layoutName: String get() {
        return getString(R.string.text_widget_row)
    }

    override val layoutSpec: WidgetSpec get() {
        return WidgetSpec.ROW
    }
}
