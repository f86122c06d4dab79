/*
 * Shows a double literal as an atom form whose text is Kotlin's toString of the value, so 2.5
 * reads "2.5". A tap opens the value editor when listeners are enabled.
 */
package com.miviza.features.editor.widget.form

import com.miviza.api.editor.EditorContext
import com.miviza.model.program.DoubleModel

class DoubleFormView(
        editorContext: EditorContext,
        doubleModel: DoubleModel
) : AtomFormView<DoubleModel>(
        editorContext, doubleModel) {

    init {
        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener { editorContext.doEditValue(model) }
        }
    }

    override fun getValueText(): String {
        return model.double.toString()
    }
}
