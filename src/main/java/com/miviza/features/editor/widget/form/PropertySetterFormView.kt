/*
 * Shows a property-setter call as a dot-prefixed name with two slots: the invokee and the assigned
 * value. The constructor inflates the layout, wires click handlers when the editor context enables
 * them and shows the name. onModelUpdated clears both layouts and rebuilds them from the model's
 * argument list. For each argument, addArgView adds an optional label, may wrap the view in an
 * indicator and picks the target layout. setOnClickSelectionListener covers both layouts and their
 * current children.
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
import com.miviza.app.databinding.FormViewKotlinFunctionBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FunctionArgLabel
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.`object`.PropertySetterModel
import org.pritalor.flx.core.type.ArgSpec
import org.pritalor.flx.core.type.CoreType

class PropertySetterFormView(
    editorContext: EditorContext,
    methodModel: PropertySetterModel,
) : FormView<PropertySetterModel>(editorContext, methodModel) {

    private val functionNameText: TextView
    private var argsLayout: LinearLayout?
    private var invokeeLayout: LinearLayout?

    init {
        FormViewKotlinFunctionBinding.inflate(LayoutInflater.from(context), this, true).run {
            functionNameText = this.textFunctionName
            argsLayout = this.layoutArgs
            invokeeLayout = this.layoutInvokee
        }

        if (editorContext.areClickListenersEnabled()) {
            functionNameText.setOnClickListener {
                editorContext.doShowComponentInfo(model)
            }

            functionNameText.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }

            setOnClickListener {
                editorContext.doShowFormActions(model)
            }
        }

        updateName(methodModel)
    }

    private fun updateName(methodModel: PropertySetterModel) {
        functionNameText.text = ".${methodModel.methodName}"
    }

    override fun onModelUpdated(formModel: FormModel<*>) {

        super.onModelUpdated(formModel)
        // Throws ClassCastException for any other model type; the arguments below come from model,
        // not from this parameter.
        updateName(formModel as PropertySetterModel)

        val argModels = model.argModels
        val argCount = argModels.size

        // An empty argument list returns before either layout is cleared, so the old views remain.
        if (argCount == 0) {
            return
        }
        val formViewFactory = editorContext.formViewFactory

        argsLayout?.removeAllViews()
        invokeeLayout?.removeAllViews()

        for (argIndex in 0 until argCount) {

            // Index 0 is named after the invokee and index 1 is value; a third argument throws
            // IllegalStateException, so a setter model may hold at most two.
            val argName: String = when (argIndex) {

                0 -> model.invokeeName
                1 -> "value"

                else -> throw IllegalStateException()
            }
            val valueModel = argModels[argIndex].valueModel
            val argSpec = ArgSpec(CoreType.ANY, argName)

            val argView: CodeEditorWidget = if (valueModel != null) {
                formViewFactory.createView(valueModel, editorContext, isCached)
            } else {
                // A null value model gets a placeholder button in place of a factory view, so the
                // slot is never empty.
                SetArgFormButton(editorContext, argSpec, argIndex, model)
            }
            addArgView(argSpec, argView, argIndex)
        }
    }

    private fun addArgView(argSpec: ArgSpec, argView: CodeEditorWidget, index: Int) {

        // Add buttons get neither a label nor an indicator wrapper; this one flag drives both
        // checks.
        val isArgAddButton = argView is AddArgFormButton

        if (!isArgAddButton) {
            // A label, when the spec provides one, always goes into argsLayout ahead of the view,
            // even for index 0, whose view may go into invokeeLayout.
            argSpec.argLabel?.let { argLabel ->
                addArgLabel(argLabel)
            }
        }

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(4, 4, 4, 4)
            it.gravity = Gravity.CENTER_VERTICAL
        }

        // The view is detached from any earlier parent first, because addView throws
        // IllegalStateException for a child that still has one.
        argView.layoutParams = layoutParams
        (argView.parent as? ViewGroup)?.removeView(argView)

        // Indicator params wrap every non-button view in a FormViewIndicator, and the wrapper gets
        // the same layout params.
        val formView = model.indicatorParams?.let { indicatorParams ->
            if (!isArgAddButton) {
                FormViewIndicator(editorContext, argView, indicatorParams)
            } else {
                argView
            }
        } ?: argView

        formView.layoutParams = layoutParams

        // The invokee goes into its own layout when there is one; everything else into the args layout
        when {
            // Example with both slots set and an invokee layout: index 0 lands in invokeeLayout,
            // and index 1 lands in argsLayout after its label, if any. Without an invokee layout,
            // both go into argsLayout in index order.
            invokeeLayout != null && index == 0 -> invokeeLayout?.addView(formView)
            else -> argsLayout?.addView(formView)
        }
    }

    private fun addArgLabel(argLabel: String) {

        val label = FunctionArgLabel(editorContext, this, argLabel)

        // These are the same wrap-content params, 4-pixel margins and vertical centering as the
        // argument views, so labels line up with them.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(4, 4, 4, 4)
            it.gravity = Gravity.CENTER_VERTICAL
        }

        label.layoutParams = layoutParams
        (label.parent as? ViewGroup)?.removeView(label)

        argsLayout?.addView(label)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        argsLayout?.setOnClickListener { listener(it) }
        // These children include the labels from addArgLabel, so tapping a label also selects;
        // views added after this call are not covered.
        argsLayout?.children?.forEach { it.setOnClickListener(listener) }
        invokeeLayout?.setOnClickListener { listener(it) }
        invokeeLayout?.children?.forEach { it.setOnClickListener(listener) }
    }
}
