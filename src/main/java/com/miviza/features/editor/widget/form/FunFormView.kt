/*
 * Shows a function form as three rows (symbol, arguments and body), each filled from the matching
 * argument model of the function model. The init block inflates the layout, wires the collapse and
 * form-action clicks when the editor allows them, and then sets up collapsing. Each model update
 * clears all three rows and rebuilds them: an argument that has a value gets a factory-built view,
 * and one without a value gets a button to set it. Selection click listeners go to the rows and to
 * the children those rows hold at that moment.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewFunBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FunctionArgLabel
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.type.ArgSpec

class FunFormView(
    editorContext: EditorContext,
    functionModel: FunctionModel
) : CollapsibleFormView<FunctionModel>(editorContext, functionModel) {

    private val symbolLayout: LinearLayout
    private val argsLayout: LinearLayout
    private val bodyLayout: LinearLayout
    /**
     * Indexed by argument position, so index 0 is the symbol row, 1 the args row and 2 the body
     * row, matching argModels and argSpecs.
     */
    private val layouts: List<LinearLayout>

    init {
        val binding = FormViewFunBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        collapseButton = binding.imageButtonCollapse
        collapsibleView = binding.layoutCollapsibleView
        symbolLayout = binding.layoutSymbol
        argsLayout = binding.layoutArgs
        bodyLayout = binding.layoutBody

        layouts = listOf(symbolLayout, argsLayout, bodyLayout)

        // When this check fails, neither the collapse button nor the form itself reacts to taps.
        if (editorContext.areClickListenersEnabled()) {
            collapseButton.setOnClickListener {
                toggleCollapsed()
            }

            setOnClickListener {
                editorContext.doShowFormActions(model)
            }
        }

        initialiseCollapsibleViews()
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        // The signature the model has chosen decides which argument specs, and so which labels, go
        // with each row.
        val argSpecs = MacroSpec.FUN.signatureSpecs[model.signatureIndex].argSpecs
        val argModels = model.argModels
        val formViewFactory = editorContext.formViewFactory
        val numberOfViews = 3

        // Throws IllegalArgumentException unless there are exactly three argument models, one per
        // row. argSpecs must also hold at least three entries, or indexing it throws.
        require(argModels.size == numberOfViews)

        // Rows are cleared first so that a repeated update replaces the old views instead of
        // appending to them.
        symbolLayout.removeAllViews()
        argsLayout.removeAllViews()
        bodyLayout.removeAllViews()

        for (viewIndex: Int in 0 until numberOfViews) {
            val valueModel = argModels[viewIndex].valueModel
            val argSpec = argSpecs[viewIndex]
            // For example, if the body argument has no value, row 2 gets a SetArgFormButton that
            // carries index 2 and this model.
            val argView = if (valueModel != null) {
                formViewFactory.createView(valueModel, editorContext, isCached)
            } else {
                SetArgFormButton(editorContext, argSpec, viewIndex, model)
            }
            addArgView(layouts[viewIndex], argSpec, argView)
        }
    }

    /**
     * Adds the optional label first, then the argument view with 4-pixel margins on every side,
     * centred vertically.
     */
    private fun addArgView(layout: LinearLayout, argSpec: ArgSpec, argView: CodeEditorWidget) {
        val argLabel = argSpec.argLabel

        if (argLabel != null) {
            addArgLabel(layout, argLabel)
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        params.setMargins(4, 4, 4, 4)
        params.gravity = Gravity.CENTER_VERTICAL

        argView.layoutParams = params
        (argView.parent as ViewGroup?)?.removeView(argView)

        // When the model carries indicator params, every view except an add-argument button is
        // wrapped in an indicator; add-argument buttons are added bare.
        val view = if (model.indicatorParams != null && argView is AddArgFormButton == false) {
            FormViewIndicator(
                editorContext, argView,
                model.indicatorParams!!
            )
        } else {
            argView
        }

        layout.addView(view)
    }

    private fun addArgLabel(layout: LinearLayout, argLabel: String) {
        val label = FunctionArgLabel(editorContext, this, argLabel)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(4, 4, 4, 4)
        params.gravity = Gravity.CENTER_VERTICAL

        label.layoutParams = params
        (label.parent as ViewGroup?)?.removeView(label)

        layout.addView(label)
    }

    override fun setOnClickSelectionListener(listener: (view: View) -> Unit) {
        // The base class sets the listener on the form itself.
        super.setOnClickSelectionListener(listener)

        // The listener is set on the layouts and on each of their children.
        symbolLayout.setOnClickListener(listener)
        argsLayout.setOnClickListener(listener)
        bodyLayout.setOnClickListener(listener)

        // Only children present at this call get the listener, so views added by a later model
        // update do not.
        for (child: View in symbolLayout.children) {
            child.setOnClickListener(listener)
        }

        for (child: View in argsLayout.children) {
            child.setOnClickListener(listener)
        }

        for (child: View in bodyLayout.children) {
            child.setOnClickListener(listener)
        }
    }
}
