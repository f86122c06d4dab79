/*
 * Shows a string model's text in double quotes and refreshes it on every model update. When click
 * listeners are enabled, a tap opens value editing and a long press shows the form actions.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewStringBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.StringModel
import com.miviza.model.program.ValueModel

class StringFormView(
  editorContext: EditorContext,
  stringModel: StringModel
) : FormView<StringModel>(editorContext, stringModel) {

  private val valueTextView: TextView

  init {
    val binding = FormViewStringBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
    valueTextView = binding.textViewDisplayableValue
    // For a model string of hello, the view shows "hello" with the quotes.
    valueTextView.text = valueText

    if (editorContext.areClickListenersEnabled()) {
      setOnClickListener {
        editorContext.doEditValue(model as ValueModel<*, *>)
      }
      setOnLongClickListener {
        editorContext.doShowFormActions(model)
        true
      }
    }
  }

  override fun onModelUpdated(formModel: FormModel<*>) {
    super.onModelUpdated(formModel)
    valueTextView.text = valueText
  }

  /**
   * Built from model.string on every read, so it always matches the current model rather than a
   * stored copy.
   */
  val valueText: String
    get() {
      return "\"${model.string}\""
    }
}
