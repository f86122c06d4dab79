package com.miviza.features.editor.widget.form

import com.miviza.api.editor.EditorContext
import com.miviza.model.program.LongModel

/**
 * A FormView for displaying and editing Long FormModels.
 */
class LongFormView(
  editorContext: EditorContext,
  longModel: LongModel,
) : AtomFormView<LongModel>(editorContext, longModel) {

  /**
   * Sets up this view and its elements and callbacks.
   */
  init {
    if (editorContext.areClickListenersEnabled()) {
      // Tapping opens the value editor. The label adds an L suffix, so a value of 42 reads "42L".
      setOnClickListener { editorContext.doEditValue(model) }
    }
  }

  /**
   * Returns the value text representation currently held by this AtomFormView.
   * @return The value text representation currently held by this AtomFormView.
   */
  override fun getValueText(): String = "${model.long}L"
}
