/*
 * Renders a do form as a collapsible list of its argument forms, with an add button that appends
 * one more. The constructor binds the collapse controls the base class needs and wires the click
 * handlers. It then initialises the collapsible views once everything is bound. Each model update
 * clears the list and rebuilds one view per argument, wrapping each in an indicator when the model
 * has indicator parameters.
 */
package com.miviza.features.editor.widget.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.children
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewDoBinding
import com.miviza.features.editor.model.intent.AddArgFormIntent
import com.miviza.features.editor.widget.AddArgFormButton
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.FormViewFactory
import com.miviza.features.editor.widget.SetArgFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.ArgModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.action.AddArgForm
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.type.ArgSpec

class DoFormView(
        editorContext: EditorContext,
        functionModel: FunctionModel
) : CollapsibleFormView<FunctionModel>(
        editorContext, functionModel) {

    private val argsLayout: LinearLayout
    private val addButton: ImageButton

    init {
        val binding: FormViewDoBinding =
                FormViewDoBinding.inflate(LayoutInflater.from(context), this, true)

        // collapseButton and collapsibleView must be assigned before initialiseCollapsibleViews
        // runs at the end of init.
        collapseButton = binding.imageButtonCollapse
        collapsibleView = binding.layoutCollapsibleView

        argsLayout = binding.layoutKeyValuePairs
        addButton = binding.addButton

        if (editorContext.areClickListenersEnabled()) {

            collapseButton.setOnClickListener { toggleCollapsed() }
            setOnClickListener { editorContext.doShowFormActions(model) }

            // A tap dispatches an intent to insert at index argModels.size, after the last
            // argument, so with three arguments the new one goes to index 3. The spec is the last
            // argSpec of the model's first signature.
            addButton.setOnClickListener {
                editorContext.dispatch (
                    AddArgFormIntent(
                        editorContext,
                        functionModel.uid,
                        model.spec.signatureSpecs[0].argSpecs.last(),
                        model.argModels.size,
                        functionModel.parentModel
                    )
                )
            }

            // A long press appends the editor context's pasted form at the same end position, but
            // only when there is one and pasting is allowed. The press is consumed either way.
            addButton.setOnLongClickListener {

                val pasteFormModel = editorContext.pasteFormModel

                if ((pasteFormModel != null) && editorContext.canPasteForm()) {

                    editorContext.dispatch(AddArgForm(
                        functionModel.uid,
                        model.spec.signatureSpecs[0].argSpecs.last(),
                        model.argModels.size,
                        pasteFormModel
                    ))
                }
                true
            }

            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
        }

        initialiseCollapsibleViews()
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        // Empty-slot buttons take their spec from the DO macro's first signature, whichever
        // function model is shown.
        val spec: ArgSpec = MacroSpec.DO.signatureSpecs[0].argSpecs.last()

        val argModels: List<ArgModel> = model.argModels
        val size: Int = argModels.size

        val formViewFactory: FormViewFactory = editorContext.formViewFactory

        // The list is cleared even for zero arguments, so a model that lost all of its arguments
        // shows an empty list.
        argsLayout.removeAllViews()

        for (i in 0 until size) {

            val valueModel: FormModel<*>? = argModels[i].valueModel

            val argValueView: CodeEditorWidget = if (valueModel != null) {
                formViewFactory.createView(valueModel, editorContext, isCached) as CodeEditorWidget
            } else {
                SetArgFormButton(editorContext, spec, i, model) as CodeEditorWidget
            }

            addArgView(argValueView)
        }
    }

    private fun addArgView(argView: CodeEditorWidget) {

        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        layoutParams.setMargins(4, 4, 4, 4)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        argView.layoutParams = layoutParams

        // A view can have only one parent, so a view already in another group is detached first.
        if (argView.parent != null) {
            (argView.parent as ViewGroup).removeView(argView)
        }

        var view: CodeEditorWidget = argView

        if ((model.indicatorParams != null) && (argView !is AddArgFormButton)) {
            view = FormViewIndicator(
                editorContext = editorContext,
                widget = argView,
                params = model.indicatorParams!!
            ) as CodeEditorWidget
        }

        argsLayout.addView(view)
    }

    override fun setOnClickSelectionListener(listener: (view: View) -> Unit) {

        super.setOnClickSelectionListener(listener)

        argsLayout.setOnClickListener { listener(it) }
        // This replaces the add handler set in init, so after this call a tap on the add button
        // reports selection instead of adding an argument. Only the children present now receive
        // the listener.
        addButton.setOnClickListener { listener(it) }

        argsLayout.children.forEach() { it.setOnClickListener { listener(it) } }
    }
}
