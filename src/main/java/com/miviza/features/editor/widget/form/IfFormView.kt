/*
 * Shows an if form as three rows, condition, then and else, each holding the view of one argument
 * of the function model or a button for setting a missing one. onModelUpdated empties and refills
 * the rows, wrapping argument views in an indicator when the model has indicator parameters. The
 * header reads "if" when expanded and "if-else" when collapsed. A selection listener given later
 * is spread to the rows and to the views they hold at that moment.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewIfBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FunctionArgLabel
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel

import org.pritalor.flx.core.type.ArgSpec

class IfFormView(
    editorContext: EditorContext,
    functionModel: FunctionModel
) : CollapsibleFormView<FunctionModel>(editorContext, functionModel) {

    private val conditionLayout: LinearLayout
    private val thenLayout: LinearLayout
    private val elseLayout: LinearLayout
    /**
     * Indexed by argument position: 0 is condition, 1 is then, 2 is else, and onModelUpdated puts
     * argument i into layouts[i].
     */
    private val layouts: List<LinearLayout>
    private val functionNameTextView: TextView

    init {
        val binding = FormViewIfBinding.inflate(LayoutInflater.from(context), this, true)

        // The inherited collapse fields are filled from the binding before
        // initialiseCollapsibleViews() is called at the end of init.
        collapseButton = binding.imageButtonCollapse
        collapsibleView = binding.layoutCollapsibleView

        conditionLayout = binding.layoutCondition
        thenLayout = binding.layoutThen
        elseLayout = binding.layoutElse

        layouts = listOf(conditionLayout, thenLayout, elseLayout)

        functionNameTextView = binding.textFunctionName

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

        // The model's own signature: condition and trueBranch for if, and falseBranch too for
        // if-else.
        val signature = model.signatureSpec
        val argSpecs = signature.argSpecs
        val argModels = model.argModels
        val formViewFactory = editorContext.formViewFactory

        // The header text follows the collapsed flag of the incoming model, which matches what
        // onCollapsed and onExpanded set later.
        functionNameTextView.text = if (formModel.isCollapsed) "if-else" else "if"

        // There MUST always be as many arguments as the signature declares: 2 for if, 3 for
        // if-else, whose falseBranch fills the else row.
        require(argModels.size == argSpecs.size)

        // All three rows are emptied first, so a repeated update does not stack duplicate views;
        // with only two arguments the else row stays empty.
        conditionLayout.removeAllViews()
        thenLayout.removeAllViews()
        elseLayout.removeAllViews()

        for (index in argModels.indices) {
            val argModel = argModels[index].valueModel
            val argSpec = argSpecs[index]
            // A present value gets its own form view from the factory. An empty slot becomes a
            // SetArgFormButton that carries the slot's spec and index, so a missing condition gets
            // index 0.
            val view = if (argModel != null) {
                formViewFactory.createView(argModel, editorContext, isCached)
            } else {
                SetArgFormButton(editorContext, argSpec, index, this.model)
            }

            addArgView(layouts[index], argSpec, view)
        }
    }

    override fun onCollapsed() {
        functionNameTextView.text = "if-else"
    }

    override fun onExpanded() {
        functionNameTextView.text = "if"
    }

    private fun addArgView(layout: LinearLayout, argSpec: ArgSpec, view: CodeEditorWidget) {
        val argLabel = argSpec.argLabel
        if (argLabel != null) {
            addArgLabel(layout, argLabel)
        }

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(4, 4, 4, 4)
            gravity = Gravity.CENTER_VERTICAL
        }
        view.layoutParams = layoutParams

        // Android refuses to add a view that already has a parent, so the view is detached first.
        val previousParent = view.parent

        if (previousParent != null) {
            (previousParent as ViewGroup).removeView(view)
        }

        // Argument views are wrapped in a FormViewIndicator when the model carries indicator
        // parameters; an AddArgFormButton is never wrapped.
        val atomView = if ((model.indicatorParams != null) && (view !is AddArgFormButton)) {
            FormViewIndicator(editorContext, view, model.indicatorParams!!)
        } else {
            view
        }

        layout.addView(atomView)
    }

    private fun addArgLabel(layout: LinearLayout, label: String) {
        val labelView = FunctionArgLabel(editorContext, this, label)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(4, 4, 4, 4)
            gravity = Gravity.CENTER_VERTICAL
        }

        labelView.layoutParams = layoutParams

        val previousParent = labelView.parent
        if (previousParent != null) {
            (previousParent as ViewGroup).removeView(labelView)
        }

        layout.addView(labelView)
    }

    /**
     * Replaces the click listeners on the three rows and on their current children, which may be
     * indicator wrappers. Views created by a later onModelUpdated do not receive this listener.
     */
    override fun setOnClickSelectionListener(listener: ((View) -> Unit)) {
        super.setOnClickSelectionListener(listener)

        conditionLayout.setOnClickListener(listener)
        thenLayout.setOnClickListener(listener)
        elseLayout.setOnClickListener(listener)

        for (child in conditionLayout.children) {
            child.setOnClickListener(listener)
        }

        for (child in thenLayout.children) {
            child.setOnClickListener(listener)
        }

        for (child in elseLayout.children) {
            child.setOnClickListener(listener)
        }
    }
}
