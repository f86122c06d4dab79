/*
 * Shows a keyword model as its name with a colon in front. When clicks are enabled, a tap opens
 * value editing and a long press opens form actions.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.widget.TextView

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewKeywordBinding
import com.miviza.model.program.KeywordModel

class KeywordFormView(
    editorContext: EditorContext,
    keywordModel: KeywordModel
) : FormView<KeywordModel>(editorContext, keywordModel) {

    private val valueTextView: TextView

    init {
        val binding = FormViewKeywordBinding.inflate(
            LayoutInflater.from(editorContext.context),
            this,
            true
        )

        valueTextView = binding.textViewDisplayableValue
        valueTextView.text = formatDisplayText()
        valueTextView.text = formatDisplayText()

        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener {
                editorContext.doEditValue(model)
            }
            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                // Returning true consumes the long press.
                true
            }
        }
    }

    /**
     * A model named id shows as ":id". This class sets the text only during init and overrides no
     * update hook.
     */
    private fun formatDisplayText(): String = ":${model.name}"
}
