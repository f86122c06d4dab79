/*
 * Shows a text-alignment option as a row with the text-alignment icon and, as its text, the name
 * of the alignment value.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.model.TextAlignmentModel

class TextAlignmentFormView(editorContext: EditorContext, valueModel: TextAlignmentModel) : WidgetOptionFormView<TextAlignmentModel>(editorContext, valueModel) {

    init {
        iconView.setImageResource(R.drawable.icx_text_alignment_white_24dp)
    }

    /**
     * Reads the name straight from the model's textAlignment, so the shown text follows the
     * model's value.
     */
    override fun getText(valueModel: TextAlignmentModel): String {
        return valueModel.textAlignment.valueName
    }
}
