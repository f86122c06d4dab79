/*
 * Shows a property-getter call as a dot-prefixed name followed by a row of argument views in the
 * invokee layout. The constructor inflates the layout, wires click handlers when the editor
 * context enables them and shows the name. onModelUpdated rebuilds the row from the model, and
 * addArgView sizes each view, may wrap it and attaches it.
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
import com.miviza.app.databinding.FormViewKotlinFunctionWithoutArgsBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.`object`.PropertyGetterModel
import org.pritalor.flx.core.type.ArgSpec
import org.pritalor.flx.core.type.CoreType

class PropertyGetterFormView(
    editorContext: EditorContext,
    methodModel: PropertyGetterModel,
) : FormView<PropertyGetterModel>(editorContext, methodModel) {

    private val functionNameText: TextView
    /**
     * Nullable, so every use goes through a safe call; when it is null, argument views are still
     * built but are never attached.
     */
    private var invokeeLayout: LinearLayout?

    init {
        FormViewKotlinFunctionWithoutArgsBinding.inflate(LayoutInflater.from(context), this, true).run {
            functionNameText = textFunctionName
            invokeeLayout = layoutInvokee
        }

        if (editorContext.areClickListenersEnabled()) {
            functionNameText.setOnClickListener {
                editorContext.doShowComponentInfo(model)
            }

            functionNameText.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }

            // A tap anywhere on this view outside the name label opens the form actions, the same
            // as a long press on the name.
            setOnClickListener {
                editorContext.doShowFormActions(model)
            }
        }

        updateName(methodModel)
    }

    private fun updateName(methodModel: PropertyGetterModel) {
        functionNameText.text = ".${methodModel.methodName}"
    }

    override fun onModelUpdated(formModel: FormModel<*>) {

        super.onModelUpdated(formModel)
        // Throws ClassCastException for any other model type; the argument list below is read from
        // model, not from this parameter.
        updateName(formModel as PropertyGetterModel)

        val argModels = model.argModels
        val argCount = argModels.size

        // With no argument models the method returns before clearing the invokee layout, so any
        // views it already holds stay.
        if (argCount == 0) {
            return
        }

        val formViewFactory = editorContext.formViewFactory

        invokeeLayout?.removeAllViews()

        for (argIndex in 0 until argCount) {
            val valueModel = argModels[argIndex].valueModel
            // Every index gets the same kind of spec, typed ANY and carrying the invokee name.
            val argSpec = ArgSpec(CoreType.ANY, model.invokeeName)
            val argView: CodeEditorWidget = if (valueModel != null) {
                formViewFactory.createView(valueModel, editorContext, isCached)
            } else {
                // A null value model gets a placeholder button instead of a factory view, so every
                // slot still shows something.
                SetArgFormButton(editorContext, argSpec, argIndex, model)
            }
            addArgView(argSpec, argView, argIndex)
        }
    }

    private fun addArgView(argSpec: ArgSpec, argView: CodeEditorWidget, index: Int) {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(4, 4, 4, 4)
            it.gravity = Gravity.CENTER_VERTICAL
        }

        // The view is detached from any earlier parent before it is added, because
        // ViewGroup.addView throws IllegalStateException for a child that still has one.
        argView.layoutParams = layoutParams
        (argView.parent as? ViewGroup)?.removeView(argView)

        // With indicator params set, every view except an AddArgFormButton is wrapped in a
        // FormViewIndicator, which then takes the slot; without params the bare view is added.
        val formView = model.indicatorParams?.let { indicatorParams ->
            if (argView !is AddArgFormButton) {
                FormViewIndicator(editorContext, argView, indicatorParams)
            } else {
                argView
            }
        } ?: argView

        formView.layoutParams = layoutParams

        invokeeLayout?.addView(formView)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        invokeeLayout?.setOnClickListener { listener(it) }
        // Only children present at this moment get the listener; views added by a later
        // onModelUpdated do not.
        invokeeLayout?.children?.forEach { it.setOnClickListener(listener) }
    }
}
