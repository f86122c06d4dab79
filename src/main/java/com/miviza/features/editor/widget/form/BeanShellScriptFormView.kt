/*
 * Shows a BeanShell script as a one-line label cut to a fixed length. A click opens the value
 * editor and a long click shows form actions. The label is built by formatDisplayText in the
 * constructor and rebuilt on each model update.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewBeanShellScriptBinding
import com.miviza.model.program.BeanShellScriptModel
import com.miviza.model.program.FormModel

class BeanShellScriptFormView(
    editorContext: EditorContext,
    markupModel: BeanShellScriptModel
) : FormView<BeanShellScriptModel>(editorContext, markupModel) {

    companion object {
        /**
         * Most characters of the script shown before the label is cut.
         */
        const val MAX_BEAN_SHELL_SCRIPT_LABEL_LENGTH: Int = 32
    }

    private val valueTextView: TextView

    init {
        val inflater: LayoutInflater = LayoutInflater.from(editorContext.context)
        val viewBinding: FormViewBeanShellScriptBinding =
            FormViewBeanShellScriptBinding.inflate(inflater, this, true)

        this.valueTextView = viewBinding.textViewDisplayableValue
        this.valueTextView.text = this.formatDisplayText(this.model.script)
        if (editorContext.areClickListenersEnabled()) {
            this.setOnClickListener { editorContext.doEditValue(this.model) }
            this.setOnLongClickListener {
                editorContext.doShowFormActions(this.model)
                true
            }
        }
    }

    /**
     * Longer strings keep their first 32 characters plus " ...", so a 40-character script becomes
     * a 36-character label. A script of 32 characters or fewer, including an empty one, is
     * returned unchanged.
     */
    private fun formatDisplayText(string: String): String {
        return if (string.length > MAX_BEAN_SHELL_SCRIPT_LABEL_LENGTH) {
            "${string.take(MAX_BEAN_SHELL_SCRIPT_LABEL_LENGTH)} ..."
        } else {
            string
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        this.valueTextView.text = this.formatDisplayText(this.model.script)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)

        this.valueTextView.setOnClickListener(listener)
    }
}
