/*
 * Shows a MarginsModel as a widget option row, with a margins icon and the four margin values
 * written as a tuple.
 */
package com.miviza.extension.widget.widget

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.model.MarginsModel

class MarginsFormView constructor(
    editorContext: EditorContext,
    marginsModel: MarginsModel
) : WidgetOptionFormView<MarginsModel>(editorContext, marginsModel) {

    init {
        iconView.setImageResource(R.drawable.ic_margins_white_24dp)
    }

    override fun getText(model: MarginsModel): String {
        // The order is top, left, bottom, right: for example, top 8, left 4, bottom 0 and right 2
        // give "(8, 4, 0, 2)".
        return "(${model.top}, ${model.left}, ${model.bottom}, ${model.right})"
    }
}
