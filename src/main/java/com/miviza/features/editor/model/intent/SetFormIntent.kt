/*
 * Turns a picked form component into a SetForm action at a given form index under a parent model.
 * When the base selection intent reports a component, its model is created through the editor
 * context and dispatched.
 */
package com.miviza.features.editor.model.intent

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.SetForm
import com.miviza.model.program.component.FormComponent

class SetFormIntent(
    editorContext: EditorContext,
    internal val parentModelId: Int,
    internal val formIndex: Int,
    contextModel: FormModel<*>,
    selectionOption: ComponentSelectionOption = ComponentSelectionOption.SEARCH
) : FormComponentSelectionIntent(editorContext, selectionOption, contextModel) {

    override fun onComponentSelected(component: FormComponent<*>) {
        val componentModel = editorContext.createFormModel(component)
        val setForm = SetForm(parentModelId, formIndex, componentModel)
        editorContext.dispatch(setForm)
    }
}
