/*
 * Turns a picked form component into a ReplaceForm action at a given form index under a parent
 * model. The component's model is built through the editor context and then dispatched.
 */
package com.miviza.features.editor.model.intent

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.ReplaceForm
import com.miviza.model.program.component.FormComponent

class ReplaceFormIntent(
    editorContext: EditorContext,
    val parentModelId: Int,
    val formIndex: Int,
    contextModel: FormModel<*>?,
) : FormComponentSelectionIntent(editorContext, contextModel = contextModel) {

    override fun onComponentSelected(component: FormComponent<*>) {
        val componentModel = editorContext.createFormModel(component)
        val replaceForm = ReplaceForm(parentModelId, formIndex, componentModel)
        editorContext.dispatch(replaceForm)
    }
}
