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
import com.miviza.app.databinding.FormViewListBinding
import com.miviza.features.editor.model.intent.AddFormIntent
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.CollectionFormModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.ListModel

/**
 * Collapsible FormView for a ListModel that shows one child view per element.
 */
class ListFormView(
  editorContext: EditorContext,
  listModel: ListModel,
) : CollapsibleFormView<ListModel>(editorContext, listModel) {

  /**
   * The button for appending a new element to this ListView.
   */
  private val addButton: ImageButton

  /**
   * The container in which to display this ListView's elements.
   */
  private val elementsLayout: LinearLayout
  private var hasSelectionListener = false

  /**
   * Sets up this ListView and its elements.
   */
  init {
    val binding = FormViewListBinding.inflate(LayoutInflater.from(context), this, true)
    addButton = binding.addButton
    collapseButton = binding.imageButtonCollapse
    collapsibleView = binding.layoutCollapsibleView
    elementsLayout = binding.layoutElements
    if (editorContext.areClickListenersEnabled()) {
      collapseButton.setOnClickListener { toggleCollapsed() }
      setOnClickListener { editorContext.doShowFormActions(model) }
      // Returning true consumes the long press so it does not also trigger the click listener.
      setOnLongClickListener {
        editorContext.doShowFormActions(model)
        true
      }
    }

    // Must run after collapseButton and collapsibleView are assigned above.
    initialiseCollapsibleViews()
  }

  /**
   * Updates this ListView to represent the given FormModel.
   * @param formModel The FormModel that is now represented by this ListView.
   */
  override fun onModelUpdated(formModel: FormModel<*>) {
    super.onModelUpdated(formModel)

    val listModel = (formModel as ListModel)

    val subModels = listModel.elementModels
    val numSubModels = subModels.size

    // For as many sub models as we have, update the child views in elementsLayout
    elementsLayout.removeAllViews()
    // All element views are rebuilt on each update, and each one receives its position i in the
    // list.
    for (i in 0 until numSubModels) {
      val elementModel = subModels[i]
      val elementView = CollectionElementFormView(editorContext, this, formModel as CollectionFormModel, i, elementModel)
      addEntryView(elementView)
    }

    // Rebound on every update, replacing any listener addButton had before. The size is read when
    // clicked, so with 3 elements the new one is added at index 3, the end.
    if (editorContext.areClickListenersEnabled() && !hasSelectionListener) {
      addButton.setOnClickListener {
        editorContext.dispatch(
          AddFormIntent(
            editorContext = editorContext,
            parentModelId = formModel.uid,
            formIndex = listModel.elementModels.size,
            contextModel = formModel.parentModel,
            selectionOption = ComponentSelectionOption.SEARCH,
          ),
        )
      }
    }
  }

  /**
   * Adds a view representing a new list element to this ListView's layout.
   * @param view The added view.
   */
  private fun addEntryView(view: View) {
    val params = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    // These are raw pixel values, not dp.
    params.setMargins(4, 4, 4, 4)
    params.gravity = Gravity.CENTER_VERTICAL
    view.layoutParams = params

    // If the entry view already has a parent, remove it first
    val viewParent = view.parent
    // A view can have only one parent, and addView throws if it still has one.
    if (viewParent != null) {
      val viewGroup = viewParent as ViewGroup
      viewGroup.removeView(view)
    }

    var newView = view
    if (model.indicatorParams != null && newView is FormView<*>) {
      // When indicatorParams is set, FormView entries are wrapped in an indicator and the wrapper
      // is added instead of the view.
      newView = FormViewIndicator(editorContext, newView, model.indicatorParams!!)
    }

    elementsLayout.addView(newView)
  }

  /**
   * Sets the click event listener called when the component is clicked in selection mode.
   * @param listener The onClick listener for the selection mode click event.
   */
  override fun setOnClickSelectionListener(listener: (View) -> Unit) {
    super.setOnClickSelectionListener(listener)
    // This only reaches children present now. Views rebuilt by a later onModelUpdated do not get
    // the listener.
    hasSelectionListener = true
    elementsLayout.setOnClickListener(listener)

    // Set listener for all children
    for (child in elementsLayout.children) {
      child.setOnClickListener(listener)
    }

    // In selection mode the add button selects rather than appending an element.
    addButton.setOnClickListener(listener)
  }
}
