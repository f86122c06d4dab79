/*
 * Displays one named option as "name:" followed by a single value slot. onModelUpdated fills the
 * slot with a view built by the editor's form view factory from the option's value model, or with
 * a SetOptionValueFormButton when no value is set. When the model carries indicator params, a real
 * value view is wrapped in a FormViewIndicator. setOnClickSelectionListener forwards selection to
 * the slot container and its current children.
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
import com.miviza.app.databinding.FormViewOptionValueBinding
import com.miviza.features.editor.widget.CodeEditorWidget
import com.miviza.features.editor.widget.SetOptionValueFormButton
import com.miviza.features.editor.widget.indicator.FormViewIndicator
import com.miviza.model.program.FormModel
import com.miviza.model.program.OptionValueModel

class OptionValueFormView(
        editorContext: EditorContext,
        optionValueModel: OptionValueModel
) : FormView<OptionValueModel>(editorContext, optionValueModel) {

    private val optionNameTextView: TextView
    private val valueModelLayout: LinearLayout

    init {
        val binding = FormViewOptionValueBinding.inflate(LayoutInflater.from(context), this,
                true)

        optionNameTextView = binding.textViewOptionName
        valueModelLayout = binding.layoutValueModel

        // A long press on the name and a tap on the form both show form actions.
        if (editorContext.areClickListenersEnabled()) {
            optionNameTextView.setOnLongClickListener {
                editorContext.doShowFormActions(this.model)
                true
            }

            setOnClickListener {
                editorContext.doShowFormActions(this.model)
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        val valueModel = model.valueModel
        val formViewFactory = editorContext.formViewFactory

        // For example, an option named "color" is shown as "color:".
        optionNameTextView.text = "${model.name}:"

        // Clearing first keeps the slot at exactly one child across repeated updates.
        valueModelLayout.removeAllViews()
        addValueView(
                if (valueModel != null) {
                    formViewFactory.createView(valueModel, editorContext, isCached) as CodeEditorWidget
                } else {
                    SetOptionValueFormButton(editorContext, model) as CodeEditorWidget
                })
    }

    private fun addValueView(view: CodeEditorWidget) {
        var valueView = view

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        params.setMargins(4, 4, 4, 4)
        params.gravity = Gravity.CENTER_VERTICAL

        valueView.layoutParams = params

        val parent = valueView.parent

        // A factory-supplied view may still be attached to an earlier parent and must be detached
        // before it is added here.
        if (parent != null) {
            (parent as ViewGroup).removeView(valueView)
        }

        // The unset-value button is never wrapped, so it stays a plain button.
        if (model.indicatorParams != null && valueView !is SetOptionValueFormButton) {
            valueView = FormViewIndicator(editorContext, valueView, model.indicatorParams!!)
        }

        // Passing params to addView applies them to the wrapper as well, since the wrapper is what
        // gets added.
        valueModelLayout.addView(valueView, params)
    }

    override fun canHaveSucceedingViews() = false

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        valueModelLayout.setOnClickListener {
            listener(it)
        }

        // Only the children present at this moment get the listener.
        valueModelLayout.children.forEach {
            it.setOnClickListener {
                listener(it)
            }
        }
    }
}
