/*
 * Turns a picked form component into an AddForm action at a given index under a parent model. When
 * the base selection intent reports a component, a model is created through the editor context and
 * dispatched. If the caller asks for it, the editor is first told to scroll to the end.
 */
package com.miviza.features.editor.model.intent

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.AddForm
import com.miviza.model.program.component.FormComponent

class AddFormIntent(
    editorContext: EditorContext,
    val parentModelId: Int,
    internal val formIndex: Int,
    contextModel: FormModel<*>,
    selectionOption: ComponentSelectionOption = ComponentSelectionOption.SEARCH,
    private val shouldScrollToEnd: Boolean = false
) : FormComponentSelectionIntent(editorContext, selectionOption, contextModel) {

    override fun onComponentSelected(component: FormComponent<*>) {
        val componentModel = editorContext.createFormModel(component)
        val addForm = AddForm(parentModelId, formIndex, componentModel)
        // The scroll request is made before dispatch, so the editor context already holds it when
        // the AddForm action is sent.
        if (shouldScrollToEnd) {
            editorContext.setShouldScrollToEnd()
        }
        editorContext.dispatch(addForm)
    }
}
