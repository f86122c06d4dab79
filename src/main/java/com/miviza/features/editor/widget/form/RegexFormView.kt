/*
 * Shows a regex model's pattern as a label cut to a fixed length. When the editor context allows
 * clicks, a tap opens the value editor and a long press opens the form actions. The text is set at
 * construction and refreshed from the model on every onModelUpdated.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewRegexBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.RegexModel

class RegexFormView(
    editorContext: EditorContext,
    regexModel: RegexModel,
) : FormView<RegexModel>(editorContext, regexModel) {

    private val valueTextView: TextView

    init {
        FormViewRegexBinding.inflate(LayoutInflater.from(editorContext.context), this, true).run {
            valueTextView = this.textViewDisplayableValue
        }

        valueTextView.text = formatDisplayText(model.pattern)

        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener {
                editorContext.doEditValue(model)
            }
            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
        }
    }

    private fun formatDisplayText(string: String): String {
        // Patterns longer than MAX_REGEX_LABEL_LENGTH keep their first 16 characters plus " ...".
        // A 20-character pattern therefore shows 16 characters and the suffix, while one of
        // exactly 16 is shown whole.
        return if (string.length > MAX_REGEX_LABEL_LENGTH) {
            string.substring(0, MAX_REGEX_LABEL_LENGTH) + " ..."
        } else {
            string
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // This reads the pattern from model, not from formModel, and truncates it the same way the
        // constructor does.
        valueTextView.text = formatDisplayText(model.pattern)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        valueTextView.setOnClickListener { listener(it) }
    }

    companion object {

        const val MAX_REGEX_LABEL_LENGTH = 16
    }
}
