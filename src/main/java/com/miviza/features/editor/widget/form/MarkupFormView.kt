/*
 * Shows a markup model's string as a single text label, cut to a fixed length so long markup does
 * not widen the form. The layout is inflated in init, which also sets the first label text. When
 * the editor context enables click listeners, a tap edits the value and a long press shows the
 * form actions. onModelUpdated rewrites the label from the model after each change, and selection
 * clicks are also routed through the inner text view.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewMarkupBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.MarkupModel

/**
 * [FormView] that represents [MarkupModel] in the code editor
 */
class MarkupFormView(
    editorContext: EditorContext,
    markupModel: MarkupModel
) : FormView<MarkupModel>(editorContext, markupModel) {

    companion object {
        const val MAX_MARKUP_LABEL_LENGTH = 16
    }

    private val valueTextView: TextView

    init {
        val root = FormViewMarkupBinding.inflate(
            LayoutInflater.from(editorContext.context),
            this,
            true
        )

        valueTextView = root.textViewDisplayableValue
        valueTextView.text = formatDisplayText(model.string)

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

    /**
     * Keeps the first MAX_MARKUP_LABEL_LENGTH characters and appends " ...", so a 20-character
     * string becomes 16 characters plus the suffix, while a string of exactly 16 is returned
     * unchanged.
     */
    private fun formatDisplayText(string: String): String {
        return if (string.length > MAX_MARKUP_LABEL_LENGTH) {
            "${string.substring(0, MAX_MARKUP_LABEL_LENGTH)} ..."
        } else {
            string
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // Reads the base class's model property rather than the formModel argument.
        valueTextView.text = formatDisplayText(model.string)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        // Giving the text view its own listener makes it clickable, so taps landing on the text
        // reach the same selection listener as taps on the form.
        valueTextView.setOnClickListener{ listener(it)}
    }
}
