/*
 * Supplies the shared behaviour of widget forms: laying out a widget's arguments from the first
 * signature of its spec, collapsing a section, and selection clicks. updateWidgetsLayout clears
 * the argument container and adds one child per argument. An argument with a value gets a view
 * from the form view factory, and one without a value gets a SetArgFormButton. addArgView then
 * adds an optional label, spacing and an indicator wrapper. Subclasses supply argsLayout and
 * titleResId, and they must assign the lateinit views before the collapse methods run.
 */
package com.miviza.extension.widget.widget

import android.graphics.drawable.Animatable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.WidgetModel
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FunctionArgLabel
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.form.FormView
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.ArgModel
import org.pritalor.flx.core.type.ArgSpec

abstract class WidgetFormView<T : WidgetModel<*>>(
    editorContext: EditorContext,
    formModel: T
) : FormView<T>(editorContext, formModel) {

    protected lateinit var titleTextView: TextView
    protected lateinit var collapsibleView: View
    protected lateinit var collapseButton: ImageButton

    abstract val titleResId: Int
    abstract val argsLayout: LinearLayout

    init {
        if (editorContext.areClickListenersEnabled()) {
            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
        }
    }

    /**
     * Matches visibility and icon to the collapsed flag stored on the model, so the state survives
     * a rebuilt view.
     */
    protected open fun initialiseCollapsibleViews() {
        val collapsed = model.isCollapsed
        collapsibleView.visibility = if (collapsed) View.GONE else View.VISIBLE
        collapseButton.setImageResource(if (collapsed) R.drawable.ic_expand_more_white_24dp else R.drawable.ic_expand_less_white_24dp)
    }

    /**
     * Flips the flag on the model and updates the view to match. The cast further down needs the
     * new icon drawable to be Animatable, or it throws ClassCastException.
     */
    protected fun toggleCollapsed() {
        if (model.isCollapsed) {
            model.isCollapsed = false
            collapsibleView.visibility = View.VISIBLE
            collapseButton.setImageResource(R.drawable.ic_expand_less)
        } else {
            model.isCollapsed = true
            collapsibleView.visibility = View.GONE
            collapseButton.setImageResource(R.drawable.ic_expand_more)
        }
        editorContext.requestEditorViewRepaint()
        (collapseButton.drawable as Animatable).start()
    }

    protected fun updateWidgetsLayout(
        spec: WidgetSpec,
        argsLayout: LinearLayout,
        widgetArgModels: List<ArgModel>
    ) {
        // Only the first signature is used, and its last spec stands for the vararg or optional
        // argument when there is one.
        val signatureSpec = spec.signatureSpecs[0]
        val argSpecs = signatureSpec.argSpecs
        val numberOfFixedArgs = argSpecs.size
        val numberOfConfiguredArgs = widgetArgModels.size
        val hasVararg = signatureSpec.hasVararg()
        val hasOptionalArg = signatureSpec.hasOptionalArg()

        // Example: with 3 specs and a vararg, the loop places indexes 0 and 1, and the while loop
        // places configured args 2, 3 and 4 (of 5) using spec 2. Without a vararg or optional arg,
        // configured args beyond the spec count are not shown. In both cases widgetArgModels must
        // hold at least numberOfWidgetArgs entries.
        var numberOfWidgetArgs =
            if (hasVararg || hasOptionalArg) numberOfFixedArgs - 1 else numberOfFixedArgs
        val formViewFactory = this.editorContext.formViewFactory

        // Clearing first makes repeated calls rebuild the row instead of appending to it.
        argsLayout.removeAllViews()

        for (i in 0 until numberOfWidgetArgs) {
            val valueModel = widgetArgModels[i].valueModel
            val argSpec = argSpecs[i]
            val widget: CodeEditorWidget = valueModel?.let {
                formViewFactory.createView(it, editorContext, isCached) as CodeEditorWidget
            } ?: SetArgFormButton(editorContext, argSpec, i, model)
            addArgView(argsLayout, argSpec, widget)
        }

        if (hasVararg || hasOptionalArg) {
            // Every extra argument shares this last spec.
            val argSpec = argSpecs[numberOfWidgetArgs]
            while (numberOfWidgetArgs < numberOfConfiguredArgs) {
                val valueModel = widgetArgModels[numberOfWidgetArgs].valueModel
                val widget: CodeEditorWidget = valueModel?.let {
                    formViewFactory.createView(it, editorContext, isCached) as CodeEditorWidget
                } ?: SetArgFormButton(editorContext, argSpec, numberOfWidgetArgs, model)
                addArgView(argsLayout, argSpec, widget)
                numberOfWidgetArgs++
            }
        }
    }

    private fun addArgView(
        widgetsLayout: LinearLayout,
        argSpec: ArgSpec,
        argView: CodeEditorWidget
    ) {

        var argumentsView: View = argView as View
        // Android refuses to add a view that already has a parent, so valued views are detached
        // first. SetArgFormButtons are never detached or labelled.
        if (argView !is SetArgFormButton) {
            (argView as View).parent?.let { parent ->
                (parent as ViewGroup).removeView(argView as View)
            }

            val argLabel = argSpec.argLabel

            if (argLabel != null) {
                val label = FunctionArgLabel(editorContext, this, argLabel)

                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.HORIZONTAL

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER_VERTICAL
                params.setMargins(0, 0, 8, 0)
                label.layoutParams = params

                layout.addView(label)
                // The label and the value share one params object, so both are centred vertically
                // with 8 px of space on the right.
                argView.layoutParams = params
                layout.addView(argView as View)
                argumentsView = layout
            }
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The gap follows the container's direction: 16 px above each entry in a vertical row, 8
        // px after it in a horizontal one.
        if (widgetsLayout.orientation == LinearLayout.VERTICAL) {
            params.setMargins(0, 16, 0, 0)
        } else {
            params.setMargins(0, 0, 8, 0)
        }

        params.gravity = Gravity.BOTTOM

        // With indicator params, every view except an AddArgFormButton is replaced by an indicator
        // built around argView itself.
        if (model.indicatorParams != null && argView !is AddArgFormButton) {
            argumentsView =
                FormViewIndicator(editorContext, argView as CodeEditorWidget, model.indicatorParams!!)
        }

        widgetsLayout.addView(argumentsView, params)
    }

    override fun canHaveSucceedingViews(): Boolean {
        return false
    }

    /**
     * Only the current children get the listener, so it must be installed again after
     * updateWidgetsLayout rebuilds the row.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        argsLayout.setOnClickListener(listener)

        for (view in argsLayout.children) {
            view.setOnClickListener(listener)
        }
    }
}
