/*
 * Shows a parameter as a form holding only its name. The constructor inflates the param layout and
 * fills in the name. A tap asks the editor context to copy the value and a long press shows
 * component info, both only when click listeners are enabled.
 */
package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewParamBinding
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.FormModel
import com.miviza.model.program.ParamModel

class ParamFormView(
        editorContext: EditorContext,
        paramModel: ParamModel
) : FormView<ParamModel>(editorContext, paramModel) {

    private val valueTextView: TextView

    init {
        val binding = FormViewParamBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
        this.valueTextView = binding.textViewParamName
        valueTextView.setText(paramModel.name)
        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener {
                editorContext.doCopyValue(model)
            }
            setOnLongClickListener {
                editorContext.doShowComponentInfo(model)
                true
            }
        }
    }

    /**
     * The displayed name is read from the current model, so a rename shows up after each update.
     */
    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        valueTextView.setText(model.name)
    }
}
