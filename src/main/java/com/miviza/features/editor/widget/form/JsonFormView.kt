/*
 * Shows a JSON model's string, cut to MAX_JSON_LABEL_LENGTH characters, and refreshes it on model
 * updates. When clicks are enabled, a tap opens value editing and a long press opens form actions.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewJsonBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.JsonModel

class JsonFormView(
    editorContext: EditorContext,
    jsonModel: JsonModel
) : FormView<JsonModel>(editorContext, jsonModel) {

    private val valueTextView: TextView

    init {
        val binding = FormViewJsonBinding.inflate(
            LayoutInflater.from(editorContext.context),
            this,
            true
        )

        valueTextView = binding.textViewDisplayableValue
        valueTextView.text = formatDisplayText(model.string)

        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener {
                editorContext.doEditValue(model)
            }
            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                // Returning true marks the long press as handled.
                true
            }
        }
    }

    /**
     * A string over 32 characters keeps its first 32 and gains " ...", so a 40-character string
     * shows as 36 characters. A string of exactly 32 is shown whole.
     */
    private fun formatDisplayText(string: String): String {
        return if (string.length > MAX_JSON_LABEL_LENGTH) {
            "${string.substring(0, MAX_JSON_LABEL_LENGTH)} ..."
        } else {
            string
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        valueTextView.text = formatDisplayText(model.string)
    }

    override fun setOnClickSelectionListener(listener: ((View) -> Unit)) {
        super.setOnClickSelectionListener(listener)

        // The text view gets the selection listener too, so taps on the text reach it.
        valueTextView.setOnClickListener(listener)
    }

    companion object {
        const val MAX_JSON_LABEL_LENGTH = 32
    }
}
