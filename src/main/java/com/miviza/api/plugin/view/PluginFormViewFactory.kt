/*
 * Contract that lets a plugin turn a form model into an editor form view; as a KoinComponent,
 * implementations can resolve dependencies from Koin.
 */
package com.miviza.api.plugin.view

import com.miviza.api.editor.EditorContext
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.FormModel

import org.koin.core.component.KoinComponent

abstract class PluginFormViewFactory : KoinComponent {

    abstract fun createView(formModel: FormModel<*>, editorContext: EditorContext): FormView<*>
}
