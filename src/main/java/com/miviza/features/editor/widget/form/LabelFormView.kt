package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewLabelBinding
import com.miviza.model.program.AtomFormModel
import com.miviza.model.program.FormModel

/**
 * An abstract class for AtomFormViews that display a textual representation of their contained value.
 */
abstract class LabelFormView<T : AtomFormModel<*>>(
    editorContext: EditorContext,
    formModel: T,
) : FormView<T>(editorContext, formModel) {

  /**
   * The view displaying the textual representation of the contained value.
   */
  protected val valueTextView: TextView

  /**
   * Sets up the view and its elements.
   */
  init {
    // Inflating with attachToRoot true makes this view the layout's parent. valueTextView must be
    // assigned here because it is a val.
    val binding = FormViewLabelBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
    valueTextView = binding.textViewDisplayableValue
  }

  /**
   * Updates the view to represent the given model.
   */
  override fun onModelUpdated(formModel: FormModel<*>) {
    super.onModelUpdated(formModel)
    // Refreshed on every model update, after the superclass has handled it, so subclasses only
    // supply the text through valueText.
    valueTextView.text = valueText
  }

  /**
   * Returns the value text representation currently held by this AtomFormView.
   * @return The value text representation currently held by this AtomFormView.
   */
  protected abstract val valueText: String
}
