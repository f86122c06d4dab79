/*
 * Inflates the shared insert-form button into this widget and turns its presses into editor
 * actions. A tap dispatches an AddArgFormIntent for functionModel, argSpec and argIndex. A long
 * press adds the form held for pasting directly through AddArgForm when pasting is possible, and
 * otherwise sends the same intent with the PARSE selection option.
 */
package com.miviza.features.editor.widget

import android.view.LayoutInflater

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.app.databinding.InsertFormButtonBinding
import com.miviza.features.editor.model.intent.AddArgFormIntent
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.action.AddArgForm

import org.pritalor.flx.core.type.ArgSpec

/**
 * Button after the last vararg of a function that appends another argument of argSpec at
 * argIndex. It is never wrapped in an indicator and gets no label.
 */
class AddArgFormButton(

    editorContext: EditorContext,
    val functionModel: FunctionModel,
    val argSpec: ArgSpec,
    val argIndex: Int

) : CodeEditorWidget(editorContext) {

    init {
        // Passing true attaches the inflated layout to this widget.
        val binding = InsertFormButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val addButton = binding.addButton

        addButton.setOnClickListener {
            editorContext.dispatch(
                AddArgFormIntent(editorContext, functionModel.uid, argSpec, argIndex, functionModel)
            )
        }

        addButton.setOnLongClickListener {
            if (editorContext.canPasteForm()) {
                // If canPasteForm is true but pasteFormModel is null, nothing is dispatched.
                editorContext.pasteFormModel?.let { pasted ->
                    editorContext.dispatch(AddArgForm(functionModel.uid, argSpec, argIndex, pasted))
                }
            } else {
                editorContext.dispatch(
                    AddArgFormIntent(
                        editorContext, functionModel.uid, argSpec, argIndex, functionModel,
                        ComponentSelectionOption.PARSE
                    )
                )
            }
            // Returning true consumes the long press, so the tap listener does not fire after it.
            true
        }
    }
}
