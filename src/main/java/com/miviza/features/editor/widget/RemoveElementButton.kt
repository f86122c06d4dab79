/*
 * A remove button for one element of a collection form. A tap dispatches DeleteForm with the
 * collection's uid and this element's index, so the removal itself happens wherever the editor
 * handles dispatched actions.
 */
package com.miviza.features.editor.widget

import android.view.LayoutInflater
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.RemoveElementButtonBinding
import com.miviza.model.program.CollectionFormModel
import com.miviza.model.program.action.DeleteForm

class RemoveElementButton(
    editorContext: EditorContext,
    private val collectionFormModel: CollectionFormModel<*>,
    val index: Int
) : CodeEditorWidget(editorContext) {

    init {
        val binding = RemoveElementButtonBinding.inflate(LayoutInflater.from(context), this, true)
        binding.removeButton.setOnClickListener {
            editorContext.dispatch(
                DeleteForm(collectionFormModel.uid, index)
            )
        }
    }
}
