/*
 * Shows a for-each macro call as a collapsible form with three slots, which hold the loop symbol,
 * the sequence and the body. The init block inflates the layout, hands the collapse views to the
 * base class and wires taps only when the editor context enables click listeners. Each
 * onModelUpdated call clears the slots and rebuilds them from the argument models: a factory-made
 * view for a set argument or a set-argument button for an unset one, each with an optional label
 * and indicator wrapper. setOnClickSelectionListener reaches only the slot children present when
 * it is called, so views rebuilt later do not get that listener from it.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewForEachBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FunctionArgLabel
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.type.ArgSpec

class ForEachFormView(
    editorContext: EditorContext,
    functionModel: FunctionModel,
) : CollapsibleFormView<FunctionModel>(
    editorContext,
    functionModel
) {
    private val symbolLayout: LinearLayout
    private val sequenceLayout: LinearLayout
    private val doLayout: LinearLayout
    /**
     * The order of this list matches argument indices: 0 is the symbol slot, 1 the sequence slot
     * and 2 the body slot.
     */
    private val layouts: List<LinearLayout>

    init {
        val inflater = LayoutInflater.from(context)
        val binding = FormViewForEachBinding.inflate(inflater, this, true)

        // The collapse fields of the base class are filled here, before initialiseCollapsibleViews
        // runs at the end of init.
        collapseButton = binding.imageButtonCollapse
        collapsibleView = binding.layoutCollapsibleView

        symbolLayout = binding.layoutSymbol
        sequenceLayout = binding.layoutSequence
        doLayout = binding.layoutDo
        layouts = listOf(
            symbolLayout,
            sequenceLayout,
            doLayout
        )

        // When listeners are disabled, neither the collapse button nor the form itself reacts to
        // taps.
        if (editorContext.areClickListenersEnabled()) {
            collapseButton.setOnClickListener {
                toggleCollapsed()
            }

            // The model is read when the tap happens, so the actions always refer to the model
            // currently shown.
            setOnClickListener {
                editorContext.doShowFormActions(
                    model
                )
            }
        }

        initialiseCollapsibleViews()
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        // The signature index picks which FOR_EACH signature supplies the argument specs, and
        // those specs are indexed in step with argModels.
        val signatureSpec = MacroSpec.FOR_EACH.signatureSpecs[model.signatureIndex]
        val argSpecs = signatureSpec.argSpecs
        val argModels = model.argModels
        val viewFactory = editorContext.formViewFactory
        var index = 0
        var argView: CodeEditorWidget
        var argSpec: ArgSpec
        var argModel: FormModel<*>?

        require(argModels.size == 3)

        // If the model does not hold exactly three arguments, the size check above throws
        // IllegalArgumentException before this point, so the old views stay in place; otherwise
        // each slot is emptied so that it can be rebuilt from scratch.
        symbolLayout.removeAllViews()
        sequenceLayout.removeAllViews()
        doLayout.removeAllViews()

        // Unset arguments get a button for setting them
        while (index < 3) {
            // A null valueModel marks an argument that has not been set yet.
            argModel = argModels[index].valueModel
            argSpec = argSpecs[index]

            argView = if (argModel != null) {
                // The cast throws ClassCastException if the factory returns a view that is not a
                // CodeEditorWidget.
                viewFactory.createView(
                    argModel,
                    editorContext,
                    isCached,
                ) as CodeEditorWidget
            } else {
                SetArgFormButton(
                    editorContext = editorContext,
                    argSpec = argSpec,
                    argIndex = index,
                    functionModel = model
                )
            }

            // For example, index 1 puts argSpecs[1] and its view into sequenceLayout.
            addArgView(layouts[index], argSpec, argView)
            index++
        }
    }

    /**
     * The label is added before the argument view, so it appears first in the slot's LinearLayout.
     */
    private fun addArgView(
        layout: LinearLayout,
        argSpec: ArgSpec,
        argView: CodeEditorWidget
    ) {
        val argLabel = argSpec.argLabel

        if (argLabel != null) {
            addArgLabel(layout, argLabel)
        }

        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so the gap is four pixels on every side whatever the screen
        // density.
        lp.setMargins(4, 4, 4, 4)
        lp.gravity = Gravity.CENTER_VERTICAL
        argView.layoutParams = lp

        // addView throws IllegalStateException for a child that already has a parent, so the view
        // is detached first.
        argView.getParent()?.let { parent ->
            (parent as ViewGroup).removeView(argView)
        }

        var view: CodeEditorWidget = argView

        // When indicator params are set, the argument view is nested inside a FormViewIndicator,
        // which becomes the slot's child; AddArgFormButton instances are left unwrapped.
        if (model.indicatorParams != null && view !is AddArgFormButton) {
            view = FormViewIndicator(
                editorContext,
                view,
                model.indicatorParams!!
            )
        }

        layout.addView(view)
    }

    /**
     * Each call creates a new label bound to this form, with the same layout params as argument
     * views.
     */
    private fun addArgLabel(layout: LinearLayout, argLabel: String) {
        val label = FunctionArgLabel(
            editorContext,
            this,
            argLabel
        )

        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(4, 4, 4, 4)
        lp.gravity = Gravity.CENTER_VERTICAL
        label.layoutParams = lp

        label.getParent()?.let { parent ->
            (parent as ViewGroup).removeView(label)
        }

        layout.addView(label)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)

        symbolLayout.setOnClickListener { listener(it) }
        sequenceLayout.setOnClickListener { listener(it) }
        doLayout.setOnClickListener { listener(it) }

        symbolLayout.setOnClickListener { listener(it) }
        sequenceLayout.setOnClickListener { listener(it) }

        // These children are labels and argument views or indicator wrappers, and
        // setOnClickListener replaces any click listener they already had.
        symbolLayout.children.forEach { view ->
            view.setOnClickListener { listener(it) }
        }

        sequenceLayout.children.forEach { view ->
            view.setOnClickListener { listener(it) }
        }

        doLayout.children.forEach { view ->
            view.setOnClickListener { listener(it) }
        }
    }
}
