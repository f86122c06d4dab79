/*
 * Renders a method call on an object as a form: a name label shown with a leading dot, a slot for
 * the invokee and, when the model has more than one argument, a row of argument slots. The
 * constructor picks one of two inflated layouts by argsCount and attaches click handlers.
 * onModelUpdated then rebuilds the slots from model.argModels, using the editor's form view
 * factory for set values and a SetArgFormButton for unset ones. addArgView sends index 0 to the
 * invokee layout and every other index to argsLayout, which is null in the layout without args.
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
import com.miviza.app.databinding.FormViewKotlinFunctionWithoutArgsBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FunctionArgLabel
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.`object`.ObjectMethodModel

import org.pritalor.flx.core.type.ArgSpec

class ObjectMethodFormView(
        editorContext: EditorContext,
        methodModel: ObjectMethodModel
) : FormView<ObjectMethodModel>(editorContext, methodModel) {

    private val functionNameText: TextView
    /**
     * Stays null when argsCount is 1 or less, so every safe call on it does nothing in that
     * layout.
     */
    private var argsLayout: LinearLayout? = null
    private var invokeeLayout: LinearLayout? = null

    init {

        // Only this branch supplies argsLayout; with one argument or none, the inflated layout has
        // just the name and the invokee slot.
        if (model.argsCount > 1) {
            val binding = FormViewKotlinFunctionBinding.inflate(LayoutInflater.from(context), this,
                    true)

            functionNameText = binding.textFunctionName
            argsLayout = binding.layoutArgs
            invokeeLayout = binding.layoutInvokee

        } else {
            val binding = FormViewKotlinFunctionWithoutArgsBinding.inflate(LayoutInflater.from(context), this, true)
            functionNameText = binding.textFunctionName
            invokeeLayout = binding.layoutInvokee
        }

        // Tapping the name shows component info, while a long press on the name or a tap elsewhere
        // on the form shows form actions.
        if (editorContext.areClickListenersEnabled()) {
            functionNameText.setOnClickListener {
                editorContext.doShowComponentInfo(model)
            }

            functionNameText.setOnLongClickListener {
                editorContext.doShowFormActions(model)
                // Returning true consumes the long press so no click fires after it.
                true
            }

            setOnClickListener {
                editorContext.doShowFormActions(model)
            }
        }

        updateName(methodModel)
    }

    private fun updateName(methodModel: ObjectMethodModel) {
        // For example, a methodName of "size" is shown as ".size".
        functionNameText.text = ".${methodModel.methodName}"
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        // The name comes from the passed model, while the arguments below are read from the model
        // property.
        updateName(formModel as ObjectMethodModel)
        val argModels = model.argModels
        val size = argModels.size

        // With no arguments this returns before clearing, so any existing child views stay in
        // place.
        if (size == 0) {
            return
        }

        val formViewFactory = editorContext.formViewFactory

        // Both containers are cleared before re-adding, so repeated updates do not stack duplicate
        // slots.
        argsLayout?.removeAllViews()
        invokeeLayout?.removeAllViews()

        for (i in 0 until size) {
            val argModel = argModels[i]
            val valueModel = argModel.valueModel
            val argSpec = argModel.argSpec

            addArgView(
                    argSpec,
                    if (valueModel != null) {
                        formViewFactory.createView(valueModel, editorContext, isCached) as CodeEditorWidget
                    } else {
                        // An unset argument becomes a button that carries its argSpec, its index
                        // and the owning model.
                        SetArgFormButton(editorContext, argSpec, i, model) as CodeEditorWidget
                    },
                    i)
        }
    }

    private fun addArgView(argSpec: ArgSpec, view: CodeEditorWidget, index: Int) {
        var argView = view
        // An AddArgFormButton gets neither a label nor an indicator wrapper.
        val isAddArgButton = argView is AddArgFormButton

        if (!isAddArgButton) {
            argSpec.argLabel?.let { addArgLabel(it) }
        }

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        params.setMargins(4, 4, 4, 4)
        params.gravity = Gravity.CENTER_VERTICAL

        // Params are set here and again after wrapping, because the FormViewIndicator is a
        // different view that needs its own params.
        argView.layoutParams = params

        val parent = argView.parent

        // A view returned by the factory may still be attached elsewhere, and Android throws if a
        // view that already has a parent is added again, so it is detached first.
        if (parent != null) {
            (parent as ViewGroup).removeView(argView)
        }

        if (model.indicatorParams != null && !isAddArgButton) {
            // The indicator wraps the argument view, and the wrapper is what gets added to the
            // layout.
            argView = FormViewIndicator(editorContext, argView, model.indicatorParams!!)
        }

        argView.layoutParams = params

        // The first argument is the invokee and goes to its own layout when there is one
        if (invokeeLayout != null && index == 0) {
            invokeeLayout!!.addView(argView)
        } else {
            argsLayout?.addView(argView)
        }
    }

    /**
     * Labels always go into argsLayout, right before the argument view that addArgView adds next
     * when that view also goes there.
     */
    private fun addArgLabel(argLabel: String) {
        val label = FunctionArgLabel(editorContext, this, argLabel)
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        params.setMargins(4, 4, 4, 4)
        params.gravity = Gravity.CENTER_VERTICAL

        label.layoutParams = params

        val parent = label.parent

        if (parent != null) {
            (parent as ViewGroup).removeView(label)
        }

        argsLayout?.addView(label)
    }


    /**
     * Only the current children of argsLayout get the listener, so views added by a later
     * onModelUpdated need this to be called again.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)

        argsLayout?.setOnClickListener {
            listener(it)
        }

        argsLayout?.children?.forEach {
            it.setOnClickListener { view ->
                listener(view)
            }
        }
    }
}
