/*
 * Shows a boolean constant as "true" or "false" on the constant-form background; a click opens the
 * value editor.
 */
package com.miviza.features.editor.widget.form

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.model.program.BooleanModel

class BooleanFormView(
    editorContext: EditorContext,
    booleanModel: BooleanModel
) : AtomFormView<BooleanModel>(editorContext, booleanModel) {

    init {
        // Replaces the background of the layout set up by AtomFormView.
        this.rootLayout.background = getDrawable(R.drawable.bg_form_view_constant)
        if (editorContext.areClickListenersEnabled()) {
            this.setOnClickListener { editorContext.doEditValue(this.model) }
        }
    }

    override fun getValueText(): String {
        return model.boolean.toString()
    }
}
