/*
 * Font style option form: the inherited option view gets a font-style icon, and getText turns the
 * model's FontStyle into a fixed English label for display.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.type.FontStyle
import com.miviza.extension.widget.model.FontStyleModel

class FontStyleFormView(editorContext: EditorContext,
                        fontStyleModel: FontStyleModel
) : WidgetOptionFormView<FontStyleModel>(editorContext, fontStyleModel) {
    init {
        iconView.setImageResource(R.drawable.ic_font_style_white_24dp)
    }

    /**
     * The when has no else branch, so it must cover every FontStyle constant; a new constant fails
     * to compile until it gets a label. For example, BOLD_ITALIC yields "bold italic".
     */
    override fun getText(valueModel: FontStyleModel): String {
        return when (valueModel.fontStyle) {
            FontStyle.NORMAL -> "normal"
            FontStyle.BOLD -> "bold"
            FontStyle.ITALIC -> "italic"
            FontStyle.BOLD_ITALIC -> "bold italic"
        }
    }
}
