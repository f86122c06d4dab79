/*
 * A button for the value slot of an option value model, labelled with the short name of its value
 * type. Tap and long press follow the same pattern as the other set-form buttons. They always
 * target element index 0 under the option value's uid and pass its parent model to the intent.
 */
package com.miviza.features.editor.widget

import android.view.LayoutInflater

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.app.databinding.FunctionArgValueButtonBinding
import com.miviza.features.editor.model.intent.SetFormIntent
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.action.SetForm

class SetOptionValueFormButton(

    editorContext: EditorContext,
    private val optionValueModel: OptionValueModel

) : CodeEditorWidget(editorContext) {

    init {
        val binding = FunctionArgValueButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val valueType = optionValueModel.valueType
        val i = valueType.lastIndexOf('.')

        // Keeps the text after the last dot, so a.b.Type shows Type. With no dot (index -1) or
        // only a leading dot (index 0), the whole string is shown.
        binding.textArgName.text = if (i > 0) valueType.substring(i + 1) else valueType

        setOnClickListener {
            editorContext.dispatch(
                SetFormIntent(editorContext, optionValueModel.uid, 0, optionValueModel.parentModel)
            )
        }

        setOnLongClickListener {
            if (editorContext.canPasteForm()) {
                editorContext.pasteFormModel?.let { pasted ->
                    val action = SetForm(optionValueModel.uid, 0, pasted)
                    editorContext.dispatch(action)
                }
            } else {
                editorContext.dispatch(
                    SetFormIntent(editorContext, optionValueModel.uid, 0, optionValueModel.parentModel, ComponentSelectionOption.PARSE)
                )
            }
            true
        }
    }
}
