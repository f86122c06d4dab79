/*
 * Builds the editor view for a while form: a collapsible block where the condition argument and
 * the body argument each get their own row. The init block inflates the layout and hands the
 * collapse button and collapsible area to the base class. onModelUpdated then clears both rows and
 * refills them from the model's two arg models. A set argument is drawn by the form view factory,
 * and an empty one becomes a SetArgFormButton. addArgView places an optional label before each
 * argument and wraps the argument in an indicator when the model carries indicator params.
 */
package com.miviza.features.editor.widget.form

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewWhileBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FunctionArgLabel
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.type.ArgSpec

@SuppressLint("ViewConstructor")
class WhileFormView(
    editorContext: EditorContext,
    functionModel: FunctionModel
) : CollapsibleFormView<FunctionModel>(editorContext, functionModel) {

    private val conditionLayout: LinearLayout
    private val doLayout: LinearLayout
    /**
     * Rows in argument order: index 0 is the condition row and index 1 the do row, and
     * onModelUpdated picks the row by argument index.
     */
    private val layouts: List<LinearLayout>

    /**
     * Creates a new instance of [WhileFormView].
     */
    init {
        val binding = FormViewWhileBinding.inflate(LayoutInflater.from(context), this, true)
        // The collapse button and collapsible area come from the inflated layout and are stored in
        // the base class's properties.
        collapseButton = binding.imageButtonCollapse
        collapsibleView = binding.layoutCollapsibleView
        conditionLayout = binding.layoutCondition
        doLayout = binding.layoutDo
        layouts = listOf(conditionLayout, doLayout)

        // Click handling is attached only when the editor context enables it; otherwise neither
        // the button nor the form reacts to clicks.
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

        // Specs come from the WHILE macro signature chosen by the model's signatureIndex, so
        // labels follow that signature.
        val argSpecs = MacroSpec.WHILE.signatureSpecs[model.signatureIndex].argSpecs
        val argModels = model.argModels
        val formViewFactory = editorContext.formViewFactory

        // Exactly two arguments, condition then body, are required; any other count throws
        // IllegalArgumentException before the rows are touched.
        require(argModels.size == 2)

        // Both rows are emptied first so that repeated updates rebuild them instead of appending
        // duplicates.
        conditionLayout.removeAllViews()
        doLayout.removeAllViews()

        for (index in 0 until 2) {
            val argModel = argModels[index].valueModel
            val argSpec = argSpecs[index]
            // An argument with no value model gets a SetArgFormButton carrying its spec and index
            // so that slot can be filled; a set argument is built by the factory, passing isCached
            // through.
            val argView = if (argModel != null) {
                formViewFactory.createView(argModel, editorContext, isCached)
            } else {
                SetArgFormButton(editorContext, argSpec, index, model)
            }

            addArgView(layouts[index], argSpec, argView)
        }
    }

    /**
     * Appends the optional label and then the argument view to the given row, both wrap-content,
     * with 4-pixel margins and vertically centred.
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

        // A view may have only one parent, so a reused view is detached first; otherwise addView
        // would throw IllegalStateException.
        argView.parent?.let { (it as ViewGroup).removeView(argView) }

        // With indicator params present, every argument view except an AddArgFormButton is wrapped
        // in a FormViewIndicator, which moves the view into its own container.
        val viewToAdd: View = if (
            model.indicatorParams != null
            && argView !is AddArgFormButton
        ) {
            FormViewIndicator(editorContext, argView, model.indicatorParams!!)
        } else {
            argView
        }

        layout.addView(viewToAdd)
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

        label.parent?.let { (it as ViewGroup).removeView(label) }
        layout.addView(label)
    }

    /**
     * Both rows and their current children get the listener as well as the base class. Children
     * added by a later onModelUpdated do not get it unless this is called again.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        conditionLayout.setOnClickListener { listener(it) }
        doLayout.setOnClickListener { listener(it) }

        for (view in conditionLayout.children) {
            view.setOnClickListener { listener(it) }
        }

        for (view in doLayout.children) {
            view.setOnClickListener { listener(it) }
        }
    }
}
