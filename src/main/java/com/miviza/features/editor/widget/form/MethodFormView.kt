/*
 * Renders a method model as a collapsible form with three rows, for the symbol, the arguments and
 * the body, each filled from one of the model's three argument models. Init inflates the layout
 * and assigns the collapse button and collapsible view before initialiseCollapsibleViews runs.
 * Each model update clears the rows and rebuilds them: a set value gets a view from the editor's
 * view factory, and an empty one gets a SetArgFormButton. Each view is preceded by an optional
 * label from the method macro's arg spec and wrapped in an indicator when the model has indicator
 * params.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewMethodBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FunctionArgLabel
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.function.GenericFunctionModel
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.type.ArgSpec

class MethodFormView(
    editorContext: EditorContext,
    methodModel: GenericFunctionModel
) : CollapsibleFormView<GenericFunctionModel>(editorContext, methodModel) {

    private val symbolLayout: LinearLayout
    private val argsLayout: LinearLayout
    private val bodyLayout: LinearLayout
    /**
     * List position matches argument index, with 0 as symbol, 1 as args and 2 as body, which is
     * how onModelUpdated picks the row for each argument.
     */
    private val layouts: List<LinearLayout>

    init {
        val root = FormViewMethodBinding.inflate(LayoutInflater.from(context), this, true)
        collapseButton = root.imageButtonCollapse
        collapsibleView = root.layoutCollapsibleView

        symbolLayout = root.layoutSymbol
        argsLayout = root.layoutArgs
        bodyLayout = root.layoutBody

        layouts = listOf(symbolLayout, argsLayout, bodyLayout)

        if (editorContext.areClickListenersEnabled()) {
            collapseButton.setOnClickListener {
                toggleCollapsed()
            }
            setOnClickListener {
                editorContext.doShowFormActions(model)
            }
        }

        // Runs only after collapseButton and collapsibleView are assigned above.
        initialiseCollapsibleViews()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        // Arg specs come from the METHOD macro's signature at the model's signatureIndex, and
        // entries 0 to 2 are read in the loop below.
        val argSpecs = MacroSpec.METHOD.signatureSpecs[model.signatureIndex].argSpecs
        val argModels = model.argModels
        val viewFactory = editorContext.formViewFactory
        val count = argModels.size

        // A method form always has symbol, args and body
        require(count == 3)

        // Clearing every row first stops repeated updates from stacking duplicate children.
        symbolLayout.removeAllViews()
        argsLayout.removeAllViews()
        bodyLayout.removeAllViews()

        // For example, index 1 pairs argModels[1] with argSpecs[1] and places the result in
        // argsLayout.
        for (index in 0 until 3) {

            val valueModel = argModels[index].valueModel
            val argSpec = argSpecs[index]

            val argView = if (valueModel != null) {
                viewFactory.createView(valueModel, editorContext, isCached) as CodeEditorWidget
            } else {
                // The button is given the slot index and the function model, so it knows which
                // argument it sets.
                SetArgFormButton(
                    editorContext = editorContext,
                    argSpec = argSpec,
                    argIndex = index,
                    functionModel = model
                )
            }

            addArgView(layouts[index], argSpec, argView)
        }
    }

    private fun addArgView(
        layout: LinearLayout,
        argSpec: ArgSpec,
        argView: CodeEditorWidget
    ) {

        val label = argSpec.argLabel
        var view = argView

        if (label != null) {
            // The label is added before the view, so it comes first in the row.
            addArgLabel(layout, label)
        }

        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // setMargins takes pixel values, so this is 4 px on each side.
            setMargins(4, 4, 4, 4)
            gravity = Gravity.CENTER_VERTICAL
        }

        (view.parent as? ViewGroup)?.run {
            // A view from the factory may still be attached elsewhere, and Android's addView
            // throws IllegalStateException for a child that already has a parent.
            removeView(view)
        }

        // An AddArgFormButton is never wrapped. When wrapping happens, the indicator is what gets
        // added, and the params set above remain on the inner view.
        if (model.indicatorParams != null && view is AddArgFormButton == false) {
            view = FormViewIndicator(
                editorContext,
                view,
                model.indicatorParams!!
            )
        }

        layout.addView(view)
    }

    private fun addArgLabel(layout: LinearLayout, argLabel: String) {

        val label = FunctionArgLabel(editorContext, this, argLabel)

        label.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(4, 4, 4, 4)
            gravity = Gravity.CENTER_VERTICAL
        }
        (label as View).let {
            (it.parent as? ViewGroup)?.run {
                removeView(it)
            }
        }

        layout.addView(label)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)

        symbolLayout.setOnClickListener { view -> listener(view) }
        argsLayout.setOnClickListener { view -> listener(view) }
        bodyLayout.setOnClickListener { view -> listener(view) }

        // Click listeners set here replace those the children already had, and they reach only the
        // children present now, so views rebuilt by a later update do not receive them.
        symbolLayout.children.forEach { view ->
            view.setOnClickListener { listener(it) }
        }
        argsLayout.children.forEach { view ->
            view.setOnClickListener { listener(it) }
        }
        bodyLayout.children.forEach { view ->
            view.setOnClickListener { listener(it) }
        }
    }
}
