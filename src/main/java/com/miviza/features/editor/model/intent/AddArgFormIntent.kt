/*
 * Turns a picked form component into an AddArgForm action. The base selection intent calls
 * onComponentSelected once a component is chosen; a model is then built for it through the editor
 * context. That model is dispatched with the parent model id, the argument spec and the argument
 * index.
 */
package com.miviza.features.editor.model.intent

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.AddArgForm
import com.miviza.model.program.component.FormComponent

import org.pritalor.flx.core.type.ArgSpec

class AddArgFormIntent(
    editorContext: EditorContext,
    val parentModelId: Int,
    val argSpec: ArgSpec,
    val argIndex: Int,
    contextModel: FormModel<*>?,
    selectionOption: ComponentSelectionOption = ComponentSelectionOption.SEARCH
): FormComponentSelectionIntent(editorContext, selectionOption, contextModel) {

    override fun onComponentSelected(component: FormComponent<*>) {
        val componentModel = editorContext.createFormModel(component)
        val addArgForm = AddArgForm(parentModelId, argSpec, argIndex, componentModel)
        editorContext.dispatch(addArgForm)
    }
}
