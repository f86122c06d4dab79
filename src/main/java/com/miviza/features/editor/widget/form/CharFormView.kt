/*
 * Shows a character model as a quoted literal and refreshes that text whenever the model is
 * updated. When the editor context enables click listeners, a tap asks it to edit the value and a
 * long press asks it to show the form actions.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.widget.TextView

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewCharBinding
import com.miviza.model.program.CharModel
import com.miviza.model.program.FormModel

class CharFormView(editorContext: EditorContext, charModel: CharModel) : FormView<CharModel>(editorContext, charModel) {

    private val valueTextView: TextView

    /**
     * Builds the label by wrapping the model's char in single quotes, so a char of x is shown as
     * 'x'.
     */
    val valueText: String
        get() = "'${model.char}'"

    init {
        val binding = FormViewCharBinding.inflate(LayoutInflater.from(editorContext.context), this, true)

        valueTextView = binding.textViewDisplayableValue
        valueTextView.text = valueText

        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener { editorContext.doEditValue(model) }
            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
        }
    }

    /**
     * The base handler runs first, then the label is rebuilt from model.
     */
    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        valueTextView.text = valueText
    }
}
