/*
 * A remove button for one key-value argument pair of a function. A tap dispatches
 * RemoveKeyValueArgsPair with the function's uid and this pair's index, so removal happens in the
 * editor's action handling.
 */
package com.miviza.features.editor.widget

import android.view.LayoutInflater
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.RemovePairButtonBinding
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.action.RemoveKeyValueArgsPair

class RemovePairButton(
    editorContext: EditorContext,
    val functionModel: FunctionModel,
    val index: Int
) : CodeEditorWidget(editorContext) {

    init {
        val binding = RemovePairButtonBinding.inflate(LayoutInflater.from(context), this, true)
        binding.removeButton.setOnClickListener {
            editorContext.dispatch(
                RemoveKeyValueArgsPair(functionModel.uid, index)
            )
        }
    }
}
