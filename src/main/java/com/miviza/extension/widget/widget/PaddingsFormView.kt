/*
 * Shows a padding option as an icon with a one-line summary of its four values.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.model.PaddingsModel

class PaddingsFormView(
    editorContext: EditorContext, paddingsModel: PaddingsModel
) : WidgetOptionFormView<PaddingsModel>(editorContext, paddingsModel) {

    init {
        iconView.setImageResource(R.drawable.ic_paddings_white_24dp)
    }

    /**
     * Order is top, left, bottom, right, so top 8, left 4, bottom 2, right 6 gives "(8, 4, 2, 6)".
     */
    override fun getText(model: PaddingsModel): String {
        return "(" + model.top + ", " + model.left + ", " + model.bottom + ", " + model.right + ")"
    }
}
