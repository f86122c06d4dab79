/*
 * Shows a screen's code entry as an icon next to its name. A tap on either opens the model's
 * editor. A long press on the icon shows form actions, while a long press on the name edits the
 * value, all only when clicks are enabled. Updates refresh the name.
 */
package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewScreenCodeBinding
import com.miviza.extension.widget.model.ScreenCodeModel
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.FormModel

class ScreenCodeFormView(
    editorContext: EditorContext,
    screenCodeModel: ScreenCodeModel
) : FormView<ScreenCodeModel>(editorContext, screenCodeModel) {

    private val codeIcon: ImageView
    private val nameTextView: TextView

    init {
        val binding = FormViewScreenCodeBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
        this.codeIcon = binding.imageViewScreen
        this.nameTextView = binding.textViewScreenName
        // Without enabled click listeners, neither the icon nor the name gets any handler.
        if (editorContext.areClickListenersEnabled()) {
            codeIcon.setOnClickListener {
                editorContext.doOpenEditorFor(model)
            }
            codeIcon.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
            nameTextView.setOnClickListener {
                editorContext.doOpenEditorFor(model)
            }
            // Unlike the icon, a long press here edits the value rather than showing form actions.
            nameTextView.setOnLongClickListener {
                editorContext.doEditValue(model)
                true
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // Any FormModel other than ScreenCodeModel reaching this method throws ClassCastException.
        val model = formModel as ScreenCodeModel
        nameTextView.setText(model.name)
    }

    /**
     * Only the tap handlers of the icon and name are replaced here. This method leaves their
     * long-press handlers as they are.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        codeIcon.setOnClickListener(listener)
        nameTextView.setOnClickListener(listener)
    }
}
