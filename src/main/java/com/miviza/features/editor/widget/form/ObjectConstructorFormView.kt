/*
 * Shows an object constructor model as a single name label with no argument slots. When the editor
 * context enables click listeners, a tap on the name shows component info, while a long press on
 * the name or a tap elsewhere on the form shows the form actions. The name is written once from
 * the constructor argument and again on every model update.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewFunctionNoArgsViewBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.`object`.ObjectConstructorModel

class ObjectConstructorFormView(
    editorContext: EditorContext,
    constructorModel: ObjectConstructorModel
) : FormView<ObjectConstructorModel>(editorContext, constructorModel) {

    private val functionNameText: TextView

    init {
        val root = FormViewFunctionNoArgsViewBinding.inflate(LayoutInflater.from(context), this, true)

        functionNameText = root.textFunctionName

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

        // Reads the constructor parameter directly, because this runs during init.
        updateName(constructorModel)
    }

    private fun updateName(constructorModel: ObjectConstructorModel) {
        functionNameText.text = constructorModel.constructorName
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // Casts the incoming model rather than reading the model property, so passing any other
        // model type throws ClassCastException.
        updateName(formModel as ObjectConstructorModel)
    }
}
