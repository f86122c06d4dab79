/*
 * Renders a call to a user-defined function as a form: the function name, then a row of argument
 * views. Each argument view is the argument's own form view, or a button to fill an empty slot.
 * The constructor picks one of two layouts based on the argument count, and only the
 * with-arguments layout has an argument container, so every use of that container is null-safe.
 * Each model update sets the name text and rebuilds the argument row from scratch, adding labels
 * and indicator wrappers where they apply. Selection listeners are pushed to the container and to
 * the children it holds at that moment.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewFunctionBinding
import com.miviza.app.databinding.FormViewFunctionNoArgsViewBinding
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.editor.widget.FunctionArgLabel
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.ArgModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.function.DefinedFunctionModel
import org.pritalor.flx.core.type.ArgSpec
import org.pritalor.flx.core.type.CoreType
import android.view.View

class DefinedFunctionFormView(
        editorContext: EditorContext,
        functionModel: DefinedFunctionModel
) : FormView<DefinedFunctionModel>(
        editorContext, functionModel) {

    private val functionNameText: TextView
    /**
     * Null when the no-arguments layout was inflated; every access uses a safe call, so nothing is
     * added in that case.
     */
    private var argsLayout: LinearLayout? = null

    init {

        // The layout is fixed here from the argument count at construction; onModelUpdated never
        // re-inflates it.
        if (model.argsCount > 0) {
            val binding: FormViewFunctionBinding =
                    FormViewFunctionBinding.inflate(LayoutInflater.from(context), this, true)

            functionNameText = binding.textFunctionName
            argsLayout = binding.layoutArgs
        } else {
            val binding: FormViewFunctionNoArgsViewBinding =
                    FormViewFunctionNoArgsViewBinding.inflate(LayoutInflater.from(context), this, true)

            functionNameText = binding.textFunctionName
        }

        // Listeners are attached only when the editor context allows them. A tap on the name shows
        // component info, and a long press on the name or a tap on the rest of the form shows form
        // actions.
        if (editorContext.areClickListenersEnabled()) {
            functionNameText.setOnClickListener { editorContext.doShowComponentInfo (model) }

            functionNameText.setOnLongClickListener {
                editorContext.doShowFormActions (model)
                true
            }

            setOnClickListener { editorContext.doShowFormActions (model) }

        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        functionNameText.text = model.functionName

        val argModels: List<ArgModel> = model.argModels
        val size: Int = argModels.size

        // With no arguments the method returns before touching the container, so it is left as it
        // was.
        if (size == 0) {
            return
        }

        val formViewFactory: FormViewFactory = editorContext.formViewFactory

        // Clearing first keeps repeated updates from appending duplicate views; labels and values
        // are then re-added in argument order.
        argsLayout?.removeAllViews()

        for (i in 0 until size) {
            val valueModel: FormModel<*>? = argModels[i].valueModel

            // Each slot gets a spec of type ANY, named after the model's argument name at the same
            // index, so argNames must be at least as long as argModels.
            val argSpec = ArgSpec(CoreType.ANY, model.argNames[i])

            // A filled argument is drawn by the factory's view for its value. An empty one becomes
            // a SetArgFormButton carrying its index, so an empty second argument yields a button
            // for slot 1.
            val argValueView: CodeEditorWidget? = if (valueModel != null) {
                formViewFactory.createView(valueModel, editorContext, isCached) as CodeEditorWidget
            } else {
                SetArgFormButton(editorContext, argSpec, i, model) as CodeEditorWidget?
            }

            addArgView(argSpec, argValueView!!)
        }
    }

    private fun addArgView(argSpec: ArgSpec, argView: CodeEditorWidget) {

        val isAddButton = argView is AddArgFormButton

        // Add buttons get no label. Otherwise the label is added just before the argument view, so
        // each label sits to the left of its value.
        if (!isAddButton) {
            val argLabel: String? = argSpec.argLabel

            if (argLabel != null) {
                addArgLabel(argLabel)
            }
        }

        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        layoutParams.setMargins(4, 4, 4, 4)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        argView.layoutParams = layoutParams

        // A view can have only one parent, and Android throws if a view that already has one is
        // added to another group, so any existing parent is removed first.
        if (argView.parent != null) {
            (argView.parent as ViewGroup).removeView(argView)
        }

        // When indicatorParams is set, the wrapper rather than the bare argument view is what
        // enters the row; add buttons are never wrapped.
        val view: CodeEditorWidget = if ((model.indicatorParams != null) && !isAddButton) {
            FormViewIndicator(
                editorContext = editorContext,
                widget = argView,
                params = model.indicatorParams!!
            ) as CodeEditorWidget
        } else {
            argView
        }

        argsLayout?.addView(view)
    }

    private fun addArgLabel(argLabel: String) {

        val label = FunctionArgLabel(editorContext, this, argLabel)

        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        layoutParams.setMargins(4, 4, 4, 4)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        label.layoutParams = layoutParams

        if (label.parent != null) {
            (label.parent as ViewGroup).removeView(label)
        }

        argsLayout?.addView(label)
    }

    override fun setOnClickSelectionListener(listener: (view: View) -> Unit) {

        super.setOnClickSelectionListener(listener)

        // Only the container and its current children receive the listener. Views created by a
        // later onModelUpdated do not get it from this call.
        argsLayout?.setOnClickListener { listener(it) }
        argsLayout?.children?.forEach() { it.setOnClickListener { listener(it) } }
    }
}
