/*
 * Shows a nil model as an atom with the fixed text "null" on the constant background, with the
 * remaining behaviour inherited from AtomFormView.
 */
package com.miviza.features.editor.widget.form

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.model.program.NilModel

/**
 * [FormView] that represents an instance of [NilModel].
 */
class NilFormView(
    editorContext: EditorContext,
    nilModel: NilModel
) : AtomFormView<NilModel>(editorContext, nilModel) {

    override fun getValueText(): String = "null"

    init {
        rootLayout.background = getDrawable(R.drawable.bg_form_view_constant)
    }
}
