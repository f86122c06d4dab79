/*
 * Renders a set model as a collapsible block whose element layout holds one view per entry,
 * rebuilt on every model update. The init block inflates the layout, gives the collapse button and
 * collapsible area to the base class, then calls initialiseCollapsibleViews. onModelUpdated clears
 * and refills the elements, wrapping each element FormView in an indicator when the model has
 * indicator params. It also wires the add button to dispatch an add intent, unless a selection
 * listener has already taken over. setOnClickSelectionListener sends clicks on the layout, its
 * current children and the add button to the given listener.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.app.databinding.FormViewSetBinding
import com.miviza.features.editor.model.intent.AddFormIntent
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.SetModel

class SetFormView(
  editorContext: EditorContext,
  setModel: SetModel,
) : CollapsibleFormView<SetModel>(editorContext, setModel) {

  private val addButton: ImageButton
  private val elementsLayout: LinearLayout
  /**
   * Set by setOnClickSelectionListener so that later model updates do not replace the selection
   * listener on the add button with the add-intent handler.
   */
  private var hasSelectionListener = false

  init {
    val binding = FormViewSetBinding.inflate(LayoutInflater.from(context), this, true)
    addButton = binding.addButton
    collapseButton = binding.imageButtonCollapse
    collapsibleView = binding.layoutCollapsibleView
    elementsLayout = binding.layoutElements

    if (editorContext.areClickListenersEnabled()) {
      collapseButton.setOnClickListener { toggleCollapsed() }
      setOnClickListener { editorContext.doShowFormActions(model) }
      setOnLongClickListener {
        editorContext.doShowFormActions(model)
        true
      }

    }
    // Runs only after collapseButton and collapsibleView have been assigned from the binding.
    initialiseCollapsibleViews()
  }

  override fun onModelUpdated(formModel: FormModel<*>) {
    super.onModelUpdated(formModel)
    formModel as SetModel
    val size = formModel.elementModels.size
    // Each update rebuilds every element view from scratch, and each one gets its index i in the
    // list, so the layout keeps no stale children.
    elementsLayout.removeAllViews()
    for (i in 0 until size) {
      val elementModel = formModel.elementModels[i]
      addEntryView(CollectionElementFormView(editorContext, this, formModel, i, elementModel))
    }
    if (editorContext.areClickListenersEnabled() && !hasSelectionListener) {
      addButton.setOnClickListener {
        // The size is read at click time rather than bind time, so with three elements the new one
        // is added at formIndex 3, after the last.
        editorContext.dispatch(
          AddFormIntent(
            editorContext = editorContext,
            parentModelId = formModel.uid,
            formIndex = formModel.elementModels.size,
            contextModel = formModel.parentModel,
            selectionOption = ComponentSelectionOption.SEARCH
          )
        )
      }
    }
  }

  private fun addEntryView(elementView: View) {
    val params = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(4, 4, 4, 4)
    params.gravity = Gravity.CENTER_VERTICAL
    elementView.layoutParams = params
    // A view that still has a parent is detached first, because addView throws
    // IllegalStateException for a view that already has a parent.
    elementView.parent?.let { (it as ViewGroup).removeView(elementView) }
    // Only FormView elements get the indicator wrapper; any other view is added as it is.
    val finalView = if (model.indicatorParams != null && elementView is FormView<*>) {
      FormViewIndicator(editorContext, elementView, model.indicatorParams!!)
    } else {
      elementView
    }
    elementsLayout.addView(finalView)
  }

  override fun setOnClickSelectionListener(listener: (View) -> Unit) {
    super.setOnClickSelectionListener(listener)
    hasSelectionListener = true
    elementsLayout.setOnClickListener { listener(it) }
    // Covers only the children present at this call; element views added by later updates do not
    // get this listener.
    elementsLayout.children.forEach { view ->
      view.setOnClickListener { listener(it) }
    }
    addButton.setOnClickListener { listener(it) }
  }
}
