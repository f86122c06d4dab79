/*
 * An array collection form that only swaps in the array header icon; the safe call skips this when
 * there is no header image.
 */
package com.miviza.features.editor.widget.form

import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.model.program.ArrayModel

class EmbeddedArrayFormView(
        editorContext: EditorContext,
        arrayModel: ArrayModel
) : CollectionFormView<ArrayModel>(
        editorContext,
        arrayModel
) {

    init {
        headerImageView?.setImageResource(R.drawable.icx_form_collection_array_white_24dp)
    }
}
