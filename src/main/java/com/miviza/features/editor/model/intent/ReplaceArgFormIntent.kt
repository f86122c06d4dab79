/*
 * Turns a picked form component into a ReplaceArgForm action for one parent model. A model is
 * created for the component through the editor context and then dispatched. No argument spec or
 * index is carried.
 */
package com.miviza.features.editor.model.intent

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.ReplaceArgForm
import com.miviza.model.program.component.FormComponent

class ReplaceArgFormIntent(
    editorContext: EditorContext,
    val parentModelId: Int,
    contextModel: FormModel<*>?,
) : FormComponentSelectionIntent(editorContext, contextModel = contextModel) {

    override fun onComponentSelected(component: FormComponent<*>) {
        val componentModel = editorContext.createFormModel(component)
        val replaceArgForm = ReplaceArgForm(parentModelId, componentModel)
        editorContext.dispatch(replaceArgForm)
    }
}
