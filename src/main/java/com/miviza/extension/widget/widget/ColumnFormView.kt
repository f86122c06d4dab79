/*
 * Column widget form: a LayoutFormView subclass that supplies only a localized name from a string
 * resource and WidgetSpec.COLUMN, inheriting all other behaviour.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ColumnModel

class ColumnFormView(editorContext: EditorContext,
                     columnModel: ColumnModel
) : LayoutFormView<ColumnModel>(editorContext, columnModel) {
    override val layoutName: String
        get() = getString(R.string.text_widget_column)

    override val layoutSpec: WidgetSpec
        get() = WidgetSpec.COLUMN
}
