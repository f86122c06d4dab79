/*
 * Shows a float literal as an atom form with an f suffix, so 1.5 reads "1.5f". A tap opens the
 * value editor when listeners are enabled.
 */
package com.miviza.features.editor.widget.form

import com.miviza.api.editor.EditorContext
import com.miviza.model.program.FloatModel

class FloatFormView(
        editorContext: EditorContext,
        floatModel: FloatModel
) : AtomFormView<FloatModel>(
        editorContext, floatModel) {

    init {
        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener { editorContext.doEditValue (model) }
        }
    }

    override fun getValueText(): String {
        return "${model.float.toString()}f"
    }
}
