/*
 * Renders a when-function model as a collapsible list of key/value pair views plus an add button.
 * The init block binds the collapse controls inherited from CollapsibleFormView, wires taps and
 * long presses to form actions and the add button to dispatching AddKeyValueArgsPair, and then
 * calls initialiseCollapsibleViews. Each onModelUpdated clears the list and builds one
 * KeyValuePairFormView per two consecutive arguments, wrapping it in a FormViewIndicator when the
 * model has indicator parameters.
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
import com.miviza.app.databinding.FormViewWhenBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.AddKeyValueArgsPair
import com.miviza.model.program.function.WhenFunctionModel

class WhenFormView(
    editorContext: EditorContext,
    functionModel: WhenFunctionModel
) : CollapsibleFormView<WhenFunctionModel>(editorContext, functionModel) {

    private val keyValuePairsLayout: LinearLayout
    private val addButton: ImageButton

    init {
        val binding = FormViewWhenBinding.inflate(LayoutInflater.from(context), this, true)

        // Both inherited fields are assigned here, before initialiseCollapsibleViews is called at
        // the end of init.
        collapseButton = binding.imageButtonCollapse
        collapsibleView = binding.layoutCollapsibleView
        keyValuePairsLayout = binding.layoutKeyValuePairs
        addButton = binding.addButton

        if (editorContext.areClickListenersEnabled()) {

            collapseButton.setOnClickListener {
                toggleCollapsed()
            }

            setOnClickListener {
                editorContext.doShowFormActions(this.model)
            }

            addButton.setOnClickListener {
                editorContext.dispatch(AddKeyValueArgsPair(this.model.uid))
            }

            setOnLongClickListener {
                editorContext.doShowFormActions(this.model)
                true
            }
        }

        initialiseCollapsibleViews()
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        // Arguments alternate key, value, key, value, so the list must have an even size; an odd
        // count makes argModels[argIndex + 1] throw IndexOutOfBoundsException on the last key.
        val argModels = this.model.argModels

        val argCount = argModels.size
        // For 4 arguments this yields argIndex 0 and 2, which withIndex pairs with pairIndex 0 and
        // 1; an empty list yields no pairs and only clears the layout.
        val indices = (0 until argCount step 2)

        // Views are rebuilt from scratch, so click listeners that setOnClickSelectionListener put
        // on the old children are dropped with them.
        keyValuePairsLayout.removeAllViews()

        for ((valueIndex, argIndex) in indices.withIndex()) {
            val keyArgModel = argModels[argIndex]
            val valueArgModel = argModels[argIndex + 1]

            val keyValuePairView = KeyValuePairFormView(
                editorContext = editorContext,
                formView = this,
                functionModel = this.model,
                keyArgIndex = argIndex,
                pairIndex = valueIndex,
                keyArgSpec = keyArgModel.argSpec,
                valueArgSpec = valueArgModel.argSpec,
                keyElementModel = keyArgModel.valueModel,
                valueElementModel = valueArgModel.valueModel
            )

            addArgView(keyValuePairsLayout, keyValuePairView)
        }
    }

    private fun addArgView(
        layout: LinearLayout,
        argView: CodeEditorWidget
    ) {

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(4, 4, 4, 4)
            gravity = Gravity.CENTER_VERTICAL
        }

        argView.layoutParams = layoutParams

        val parent = argView.parent

        // A view that already has a parent cannot be added to another ViewGroup, so it is detached
        // first.
        if (parent != null) {
            (parent as ViewGroup).removeView(argView)
        }

        val indicatorParams = model.indicatorParams

        // AddArgFormButton instances are never wrapped, and the layout params set above stay on
        // argView itself rather than on the wrapper.
        val view = if (indicatorParams != null && argView !is AddArgFormButton) {
            FormViewIndicator(
                editorContext = editorContext,
                widget = argView,
                params = indicatorParams
            )
        } else {
            argView
        }

        layout.addView(view)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        keyValuePairsLayout.setOnClickListener {
            listener(it)
        }
        // This replaces the add button's dispatch listener, so after this call a tap selects
        // instead of adding a pair.
        addButton.setOnClickListener {
            listener(it)
        }

        // Covers only the children present now; pairs rebuilt by a later onModelUpdated do not get
        // this listener.
        keyValuePairsLayout.children.forEach {
            it.setOnClickListener { listener(it) }
        }
    }
}
