/*
 * A button for one argument slot of a function form, labelled with the argument name. Unless the
 * value is fixed, a tap dispatches a SetArgFormIntent to choose a form for that slot. A long press
 * either puts the pasted form straight into the slot through SetArgForm or, when pasting is not
 * possible, dispatches the intent with the PARSE selection option.
 */
package com.miviza.features.editor.widget

import android.view.LayoutInflater

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.app.databinding.FunctionArgValueButtonBinding
import com.miviza.features.editor.model.intent.SetArgFormIntent
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.SetArgForm

import org.pritalor.flx.core.type.ArgSpec

class SetArgFormButton(

    editorContext: EditorContext,
    internal val argSpec: ArgSpec,
    private val argIndex: Int,
    internal val functionModel: FormModel<*>,
    isValueFixed: Boolean = false

) : CodeEditorWidget(editorContext) {

    init {
        val binding = FunctionArgValueButtonBinding.inflate(LayoutInflater.from(context), this, true)

        binding.textArgName.text = "${argSpec.argName} "

        if (!isValueFixed) {
            setOnClickListener {
                editorContext.dispatch(
                    SetArgFormIntent(editorContext, functionModel.uid, argSpec, argIndex, functionModel)
                )
            }

            setOnLongClickListener {
                if (editorContext.canPasteForm()) {
                    // If canPasteForm is true but pasteFormModel is null, nothing is dispatched
                    // and the press is still consumed.
                    editorContext.pasteFormModel?.let { pasted ->
                        val action = SetArgForm(functionModel.uid, argSpec, argIndex, pasted)
                        editorContext.dispatch(action)
                    }

                } else {
                    editorContext.dispatch(
                        SetArgFormIntent(editorContext, functionModel.uid, argSpec, argIndex, functionModel, ComponentSelectionOption.PARSE)
                    )
                }
                true
            }
        }
    }
}
