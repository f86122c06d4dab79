package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewMapBinding
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.MapModel
import com.miviza.model.program.action.AddMapEntry

/**
 * A FormView for displaying Map FormModels.
 */
class MapFormView(
  editorContext: EditorContext,
  mapModel: MapModel,
) : CollapsibleFormView<MapModel>(editorContext, mapModel) {

  /**
   * The button for adding a new entry to this MapView.
   */
  private val addButton: ImageButton

  /**
   * The container for displaying this MapView's entries.
   */
  private val elementsLayout: LinearLayout

  /**
   * Sets up this MapView and its elements.
   */
  init {
    val binding = FormViewMapBinding.inflate(LayoutInflater.from(context), this, true)
    addButton = binding.addButton
    collapseButton = binding.imageButtonCollapse
    collapsibleView = binding.layoutCollapsibleView
    elementsLayout = binding.layoutElements

    if (editorContext.areClickListenersEnabled()) {
      collapseButton.setOnClickListener { toggleCollapsed() }
      setOnClickListener { editorContext.doShowFormActions(model) }
      // New entries are requested by the map's uid, not added to the layout directly.
      addButton.setOnClickListener { editorContext.dispatch(AddMapEntry(model.uid)) }
      setOnLongClickListener {
        editorContext.doShowFormActions(model)
        true
      }
    }

    // Must run after collapseButton and collapsibleView are assigned above.
    initialiseCollapsibleViews()
  }

  /**
   * Updates this MapView to represent the given FormModel.
   * @param formModel The FormModel that is now represented by this MapView.
   */
  override fun onModelUpdated(formModel: FormModel<*>) {
    super.onModelUpdated(formModel)

    val mapModel = model
    val subModels = mapModel.elementModels
    val numSubModels = subModels.size

    // Key and value models alternate, so each entry view covers two sub models
    elementsLayout.removeAllViews()
    var entryIndex = 0
    // Keys sit at even indices and values at the following odd index, so the element count must be
    // even or subModels[i + 1] goes out of range. For example, 6 sub models give entries 0, 1 and
    // 2 with keys at 0, 2 and 4.
    for (i in 0 until numSubModels step 2) {
      val entryView = MapEntryFormView(editorContext, this, mapModel, i, entryIndex, subModels[i], subModels[i + 1])
      addEntryView(entryView)
      entryIndex++
    }
  }

  /**
   * Adds a view representing a map entry to this MapView's layout.
   * @param view The added view.
   */
  private fun addEntryView(view: View) {
    val params = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    params.setMargins(4, 4, 4, 4)
    params.gravity = Gravity.CENTER_VERTICAL
    view.layoutParams = params

    // If the entry view already has a parent, remove it first
    val viewParent = view.parent
    if (viewParent != null) {
      val viewGroup = viewParent as ViewGroup
      viewGroup.removeView(view)
    }

    var newView = view
    if (model.indicatorParams != null && newView is FormView<*>) {
      // When indicatorParams is set, only FormView instances are wrapped, and the wrapper is added
      // instead of the view.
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
    // This only reaches entries present now. Entries rebuilt by a later onModelUpdated do not get
    // the listener.
    elementsLayout.setOnClickListener(listener)
    // Set listener for all children
    for (child in elementsLayout.children) {
      child.setOnClickListener(listener)
    }
    // This replaces the AddMapEntry listener, so in selection mode the button selects rather than
    // adding an entry.
    addButton.setOnClickListener(listener)
  }
}
