/*
 * An edit intent that asks for a form component to be chosen. It carries the way to choose it,
 * which is search unless given, and an optional context form model that may be null. Subclasses
 * act on the chosen component in onComponentSelected.
 */
package com.miviza.api.intent

import com.miviza.api.editor.EditorContext
import com.miviza.model.program.FormModel
import com.miviza.model.program.component.FormComponent

abstract class FormComponentSelectionIntent(
    editorContext: EditorContext,
    val selectionOption: ComponentSelectionOption = ComponentSelectionOption.SEARCH,
    val contextModel: FormModel<*>?
) : FormViewEditIntent(editorContext) {

    abstract fun onComponentSelected(component: FormComponent<*>)
}
