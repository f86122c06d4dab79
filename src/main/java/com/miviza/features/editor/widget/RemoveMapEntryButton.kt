/*
 * A remove button for one map entry. A tap dispatches RemoveMapEntry with the map's uid and this
 * entry's index, so the removal itself happens wherever the editor handles dispatched actions.
 */
package com.miviza.features.editor.widget

import android.view.LayoutInflater
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.RemovePairButtonBinding
import com.miviza.model.program.MapModel
import com.miviza.model.program.action.RemoveMapEntry

class RemoveMapEntryButton(
    editorContext: EditorContext,
    private val mapModel: MapModel,
    val index: Int
) : CodeEditorWidget(editorContext) {

    init {
        val binding = RemovePairButtonBinding.inflate(LayoutInflater.from(context), this, true)
        binding.removeButton.setOnClickListener {
            editorContext.dispatch(
                RemoveMapEntry(mapModel.uid, index)
            )
        }
    }
}
