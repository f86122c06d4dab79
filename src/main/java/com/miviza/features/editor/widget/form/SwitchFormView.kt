/*
 * Renders a switch function as a collapsible block with the value to match in one layout and its
 * key/value pairs in another. The model's arguments are read as index 0 for the value, then
 * alternating key and value arguments from index 1 on. onModelUpdated clears and rebuilds both
 * layouts each time: the value gets a view from the form view factory, or a set-argument button
 * when it is empty, and each pair becomes a KeyValuePairFormView. addArgView places views in their
 * layout and wraps them in an indicator when the model has indicator params. The add button
 * dispatches an action that appends a pair.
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
import com.miviza.app.databinding.FormViewWhenWithArgumentBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.ArgModel
import com.miviza.model.program.ElseModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.AddKeyValueArgsPair
import com.miviza.model.program.function.SwitchFunctionModel

class SwitchFormView(
  editorContext: EditorContext,
  functionModel: SwitchFunctionModel
) : CollapsibleFormView<SwitchFunctionModel>(editorContext, functionModel) {

  private val valueLayout: LinearLayout
  private val keyValuePairsLayout: LinearLayout
  private val addButton: ImageButton

  init {
    val binding = FormViewWhenWithArgumentBinding.inflate(
      LayoutInflater.from(context), this, true
    )

    collapseButton = binding.imageButtonCollapse
    collapsibleView = binding.layoutCollapsibleView
    valueLayout = binding.layoutValue
    keyValuePairsLayout = binding.layoutKeyValuePairs
    addButton = binding.addButton

    if (editorContext.areClickListenersEnabled()) {
      collapseButton.setOnClickListener { toggleCollapsed() }
      setOnClickListener { editorContext.doShowFormActions(model) }
      addButton.setOnClickListener { editorContext.dispatch(AddKeyValueArgsPair(model.uid)) }

      setOnLongClickListener {
        editorContext.doShowFormActions(model)
        true
      }
    }
    initialiseCollapsibleViews()
  }

  override fun onModelUpdated(formModel: FormModel<*>) {
    super.onModelUpdated(formModel)
    val argModels = model.argModels
    val argsSize = argModels.size
    // argModels must have at least one entry and index 0 must be an ArgModel, otherwise this line
    // throws.
    val firstArgValueModel = (argModels[0] as ArgModel).valueModel
    val formViewFactory = editorContext.formViewFactory
    // First arg (value to match against).
    valueLayout.removeAllViews()
    val valueView = if (firstArgValueModel != null) {
      formViewFactory.createView(
        firstArgValueModel,
        editorContext,
        isCached
      )
    } else {
      // An empty first argument shows a button for setting argument 0 in place of a value view.
      SetArgFormButton(
        editorContext,
        argSpec = (argModels[0] as ArgModel).argSpec,
        argIndex = 0,
        functionModel = model
      )
    }
    addArgView(valueLayout, valueView)
    // Key value pairs.
    keyValuePairsLayout.removeAllViews()
    var pairIndex = 0
    // Steps by two from index 1, reading i as the key and i + 1 as the value. With five args the
    // pairs are (1,2) and (3,4), with pairIndex 0 and 1. The loop expects an odd args size: with
    // four args, i reaches 3 and i + 1 would be index 4.
    for (i in 1 until argsSize step 2) {
      val conditionArgModel = (argModels[i] as ArgModel)
      val conditionValueArgModel = (argModels[i + 1] as ArgModel)
      val keyValueFormView = KeyValuePairFormView(
        editorContext,
        this,
        model,
        keyArgIndex = i,
        pairIndex = pairIndex,
        conditionArgModel.argSpec,
        conditionValueArgModel.argSpec,
        conditionArgModel.valueModel,
        conditionValueArgModel.valueModel,
        isKeyModelFixed = conditionArgModel.valueModel is ElseModel
      )
      addArgView(keyValuePairsLayout, keyValueFormView)
      pairIndex++
    }
  }

  private fun addArgView(layout: LinearLayout, argView: CodeEditorWidget) {
    val params = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(4, 4, 4, 4)
    params.gravity = Gravity.CENTER_VERTICAL
    argView.layoutParams = params

    // A view that still has a parent is detached first, because addView throws
    // IllegalStateException for a view that already has a parent.
    argView.parent?.let { (it as ViewGroup).removeView(argView) }
    // Only AddArgFormButton views skip the indicator wrapper; value views, pair views and
    // SetArgFormButton are wrapped whenever indicator params exist.
    val finalView = if (model.indicatorParams != null && argView !is AddArgFormButton) {
      FormViewIndicator(editorContext, argView, model.indicatorParams!!)
    } else {
      argView
    }
    layout.addView(finalView)
  }

  override fun setOnClickSelectionListener(listener: (View) -> Unit) {
    super.setOnClickSelectionListener(listener)
    // The pairs layout gets the listener only on itself, while the value layout's current children
    // each get their own listener below.
    keyValuePairsLayout.setOnClickListener { listener(it) }
    addButton.setOnClickListener { listener(it) }
    valueLayout.children.forEach { view ->
      view.setOnClickListener { listener(it) }
    }
  }
}
