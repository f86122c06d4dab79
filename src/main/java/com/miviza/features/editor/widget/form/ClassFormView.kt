/*
 * Shows a class model's class name in a single label, rewriting it whenever the model is updated.
 * When click listeners are enabled, a tap asks the editor context to edit the value and a long
 * press asks it for the form actions, returning true so the long press is consumed.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewClassBinding
import com.miviza.model.program.ClassModel
import com.miviza.model.program.FormModel

class ClassFormView(editorContext: EditorContext, classModel: ClassModel) : FormView<ClassModel>(editorContext, classModel) {

    private val valueTextView: TextView

    init {
        val binding = FormViewClassBinding.inflate(LayoutInflater.from(editorContext.context), this, true)

        valueTextView = binding.textViewDisplayableValue
        valueTextView.text = model.className

        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener { editorContext.doEditValue(model) }
            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        valueTextView.text = model.className
    }

    /**
     * The label gets the selection listener too, so taps landing on the text reach it as well as
     * taps the base class handles.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        valueTextView.setOnClickListener { view -> listener(view) }
    }
}
