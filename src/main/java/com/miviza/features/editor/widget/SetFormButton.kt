/*
 * Inflates an insert button for the element at elementIndex of parentModel, with listeners on the
 * inner add button rather than on the widget itself. A tap dispatches SetFormIntent to pick a
 * form. A long press inserts the pasted form directly with SetForm or, when pasting is not
 * possible, dispatches the intent with the PARSE option.
 */
package com.miviza.features.editor.widget

import android.view.LayoutInflater

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.app.databinding.InsertFormButtonBinding
import com.miviza.features.editor.model.intent.SetFormIntent
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.SetForm

class SetFormButton(

    editorContext: EditorContext,
    val parentModel: FormModel<*>,
    val elementIndex: Int

) : CodeEditorWidget(editorContext) {

    init {
        val binding = InsertFormButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val addButton = binding.addButton

        addButton.setOnClickListener {
            editorContext.dispatch(
                SetFormIntent(
                    editorContext,
                    parentModel.uid,
                    elementIndex,
                    parentModel
                )
            )
        }

        addButton.setOnLongClickListener {
            if (editorContext.canPasteForm()) {
                editorContext.pasteFormModel?.let { pasted ->
                    val action = SetForm(parentModel.uid, elementIndex, pasted)
                    editorContext.dispatch(action)
                }
            } else {
                editorContext.dispatch(
                    SetFormIntent(editorContext, parentModel.uid, elementIndex, parentModel, ComponentSelectionOption.PARSE)
                )
            }
            // Returning true consumes the long press, so the tap listener does not also fire.
            true
        }
    }
}
