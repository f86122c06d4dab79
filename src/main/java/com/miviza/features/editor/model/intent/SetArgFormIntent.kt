/*
 * Turns a picked form component into a SetArgForm action. When the base selection intent reports a
 * component, a model is created through the editor context and dispatched. The action carries the
 * parent id, the argument spec and the argument index.
 */
package com.miviza.features.editor.model.intent

import com.miviza.api.editor.EditorContext
import com.miviza.api.intent.ComponentSelectionOption
import com.miviza.api.intent.FormComponentSelectionIntent
import com.miviza.model.program.FormModel
import com.miviza.model.program.action.SetArgForm
import com.miviza.model.program.component.FormComponent

import org.pritalor.flx.core.type.ArgSpec

class SetArgFormIntent(
    editorContext: EditorContext,
    val parentModelId: Int,
    val argSpec: ArgSpec,
    internal val argIndex: Int,
    contextModel: FormModel<*>,
    selectionOption: ComponentSelectionOption = ComponentSelectionOption.SEARCH
): FormComponentSelectionIntent(editorContext, selectionOption, contextModel) {

    override fun onComponentSelected(component: FormComponent<*>) {
        val componentModel = editorContext.createFormModel(component)
        val setArgForm = SetArgForm(parentModelId, argSpec, argIndex, componentModel)
        editorContext.dispatch(setArgForm)
    }
}
