/*
 * Shows a code block as an icon next to a name label, and both children act the same way. When
 * click listeners are enabled, a tap on either one asks the editor context to open the code editor
 * for the model, and a long press shows the form actions. Switching to selection mode replaces
 * only the tap handlers, so long presses still bring up the actions.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewCodeBinding
import com.miviza.model.program.CodeModel
import com.miviza.model.program.FormModel

class CodeFormView(editorContext: EditorContext, codeModel: CodeModel) : FormView<CodeModel>(editorContext, codeModel) {

    /**
     * The icon that when clicked will launch the editor for this code block.
     */
    private val codeIcon: ImageView
    /**
     * The name of this code instance.
     */
    private val nameTextView: TextView

    init {
        val binding = FormViewCodeBinding.inflate(LayoutInflater.from(editorContext.context), this, true)

        codeIcon = binding.imageViewCode
        nameTextView = binding.textViewCodeName

        if (editorContext.areClickListenersEnabled()) {
            codeIcon.setOnClickListener { editorContext.doOpenEditorFor(model) }
            codeIcon.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }

            nameTextView.setOnClickListener { editorContext.doOpenEditorFor(model) }
            nameTextView.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
        }
    }

    /**
     * The base handler runs before the name label is refreshed.
     */
    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // Casts the incoming model to CodeModel, so passing any other form model type throws
        // ClassCastException.
        val model = formModel as CodeModel
        nameTextView.text = model.name
    }

    /**
     * Replaces the editor-opening tap handlers on both children, so later taps on them go to the
     * selection listener.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        codeIcon.setOnClickListener { view -> listener(view)}
        nameTextView.setOnClickListener { view -> listener(view)}
    }
}
