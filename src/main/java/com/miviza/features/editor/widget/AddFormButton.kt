/*
 * Inflates the insert-form button into this widget and routes presses to insertion at index of
 * parentModel. A tap dispatches an AddFormIntent. A long press inserts the form held for pasting
 * through AddForm when pasting is possible, or else sends the intent with the PARSE option.
 */
package com.miviza.features.editor.widget

import android.view.LayoutInflater

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.app.databinding.InsertFormButtonBinding
import com.miviza.features.editor.model.intent.AddFormIntent
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.AddForm

/**
 * Button at the end of a line or collection that inserts a new form at index of parentModel.
 */
class AddFormButton(

    editorContext: EditorContext,
    val parentModel: FormModel<*>,
    val index: Int

) : CodeEditorWidget(editorContext) {

    init {
        val binding = InsertFormButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val addButton = binding.addButton

        addButton.setOnClickListener {
            editorContext.dispatch(AddFormIntent(editorContext, parentModel.uid, index, parentModel))
        }

        addButton.setOnLongClickListener {
            if (editorContext.canPasteForm()) {
                // A null pasteFormModel dispatches nothing, even after canPasteForm returns true.
                editorContext.pasteFormModel?.let { pasted ->
                    editorContext.dispatch(AddForm(parentModel.uid, index, pasted))
                }
            } else {
                editorContext.dispatch(
                    AddFormIntent(editorContext, parentModel.uid, index, parentModel, ComponentSelectionOption.PARSE)
                )
            }
            // Consumes the long press so no tap follows it.
            true
        }
    }
}
