package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewMapEntryBinding
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.RemoveMapEntryButton
import com.miviza.features.editor.widget.SetFormButton
import com.miviza.model.program.ElementModel
import com.miviza.model.program.MapModel

/**
 * Container for entering individual map entries.
 */
class MapEntryFormView(
  editorContext: EditorContext,
  private val mapFormView: MapFormView,
  private val mapModel: MapModel,
  private val keyArgIndex: Int,
  private val entryIndex: Int,
  keyElementModel: ElementModel,
  valueElementModel: ElementModel,
) : CodeEditorWidget(editorContext) {

  /**
   * The container for the key and value views.
   */
  private val entriesLayout: LinearLayout

  /**
   * Sets up this MapEntryView and its elements.
   */
  init {
    val binding = FormViewMapEntryBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
    entriesLayout = binding.layoutEntries
    // Runs after entriesLayout is assigned, because populate fills it.
    populate(keyElementModel, valueElementModel)
  }

  /**
   * Populates this MapEntryView's layout with the key and value views.
   * Adds views to represent the key and value containers, and adds a delete button for this entry.
   */
  private fun populate(keyElementModel: ElementModel, valueElementModel: ElementModel) {
    // Clearing first keeps repeated calls from duplicating the key, arrow, value and remove views.
    entriesLayout.removeAllViews()
    val formViewFactory = editorContext.formViewFactory

    val keyContainerModel = keyElementModel.valueModel
    val valueContainerModel = valueElementModel.valueModel

    // A missing key model gets a SetFormButton for argument keyArgIndex, and a missing value gets
    // one for keyArgIndex + 1. For example, keyArgIndex 4 fills arguments 4 and 5.
    val keyContainer = if (keyContainerModel != null) {
      // Passes the parent map's isCached flag so entry children are created the same way.
      formViewFactory.createView(keyContainerModel, editorContext, mapFormView.isCached)
    } else {
      SetFormButton(editorContext, mapModel, keyArgIndex)
    }
    val arrow = ImageView(context).apply {
      setImageResource(R.drawable.ic_arrow_right_white_24dp)
      setColorFilter(context.getColor(R.color.syntax_fg_function))
    }
    val valueContainer = if (valueContainerModel != null) {
      formViewFactory.createView(valueContainerModel, editorContext, mapFormView.isCached)
    } else {
      SetFormButton(editorContext, mapModel, keyArgIndex + 1)
    }

    // The add order fixes the layout order: key, arrow, value, then the remove button.
    addView(entriesLayout, keyContainer)
    addView(entriesLayout, arrow)
    addView(entriesLayout, valueContainer)
    // Removal is by entry position (entryIndex), not by argument index.
    addView(entriesLayout, RemoveMapEntryButton(editorContext, mapModel, entryIndex))
  }

  /**
   * Add the given view to the provided layout.
   */
  private fun addView(layout: LinearLayout, view: View) {
    val params = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    params.setMargins(4, 4, 4, 4)
    params.gravity = Gravity.CENTER_VERTICAL
    view.layoutParams = params

    // If the view already has a parent, remove it first
    val viewParent = view.parent
    // A view can have only one parent, and addView throws if it still has one.
    if (viewParent != null) {
      val viewGroup = viewParent as ViewGroup
      viewGroup.removeView(view)
    }

    layout.addView(view)
  }
}
