/*
 * Shows a byte value with a B suffix, for example 12 as "12B" or -5 as "-5B"; a click opens the
 * value editor.
 */
package com.miviza.features.editor.widget.form

import com.miviza.api.editor.EditorContext
import com.miviza.model.program.ByteModel

class ByteFormView(
    editorContext: EditorContext,
    byteModel: ByteModel
) : AtomFormView<ByteModel>(editorContext, byteModel) {

    init {
        if (editorContext.areClickListenersEnabled()) {
            this.setOnClickListener { editorContext.doEditValue(this.model) }
        }
    }

    override fun getValueText(): String {
        return "${this.model.byte}B"
    }
}
