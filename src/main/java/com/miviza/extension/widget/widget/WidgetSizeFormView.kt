/*
 * Shows a widget's size as an icon and a "(width, height)" label, where each side is written as
 * wrap content, match parent or its number.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.type.WidgetSizeModifier
import com.miviza.extension.widget.model.WidgetSizeModel

class WidgetSizeFormView(
        editorContext: EditorContext,
        valueModel: WidgetSizeModel
) : WidgetOptionFormView<WidgetSizeModel>(editorContext, valueModel) {

    init {
        iconView.setImageResource(R.drawable.icx_widget_size_white_24dp)
    }

    /**
     * Width and height are resolved independently. With width WRAP_CONTENT and height SPECIFIED at
     * 48, the text is "(wrap content, 48)". Neither when has an else branch, so adding a modifier
     * to the enum stops this from compiling until it is handled here.
     */
    override fun getText(valueModel: WidgetSizeModel): String {
        val w: String = when (valueModel.widthModifier) {
            WidgetSizeModifier.WRAP_CONTENT -> TEXT_WRAP_CONTENT
            WidgetSizeModifier.MATCH_PARENT -> TEXT_MATCH_PARENT
            WidgetSizeModifier.SPECIFIED -> valueModel.width.toString()
        }
        val h: String = when (valueModel.heightModifier) {
            WidgetSizeModifier.WRAP_CONTENT -> TEXT_WRAP_CONTENT
            WidgetSizeModifier.MATCH_PARENT -> TEXT_MATCH_PARENT
            WidgetSizeModifier.SPECIFIED -> valueModel.height.toString()
        }
        return "($w, $h)"
    }

    companion object {
        const val TEXT_WRAP_CONTENT = "wrap content"
        const val TEXT_MATCH_PARENT = "match parent"
    }
}
