/*
 * Shows a function argument's label; long-pressing it asks the editor context to show the form
 * actions for the parent view's model.
 */
package com.miviza.features.editor.widget

import android.view.LayoutInflater

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FunctionArgLabelBinding
import com.miviza.features.editor.widget.form.FormView

class FunctionArgLabel(editorContext: EditorContext, parentFormView: FormView<*>, label: String) : CodeEditorWidget(editorContext) {

    init {
        FunctionArgLabelBinding.inflate(LayoutInflater.from(context), this, true).apply {
            textViewLabel.apply {
                text = label
                setOnLongClickListener {
                    editorContext.doShowFormActions(parentFormView.model)
                    // Returning true marks the long click as consumed.
                    true
                }
            }
        }
    }
}
