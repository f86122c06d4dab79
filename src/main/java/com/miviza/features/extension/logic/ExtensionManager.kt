/*
 * Keeps extensions in registration order, wires each into the shared search and serialization
 * services, and answers component and value-editor lookups by asking them in that order.
 */
package com.miviza.features.extension.logic

import com.miviza.api.plugin.Extension
import com.miviza.features.editor.logic.FormComponentSearchEngine
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor
import com.miviza.features.serialization.logic.SerializationManager
import com.miviza.model.program.FormModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent

import org.pritalor.api.extension.get
import org.pritalor.api.feature.FeatureManager

class ExtensionManager : FeatureManager() {

    private val _extensions = mutableListOf<Extension>()
    val extensions: List<Extension>
        get() = _extensions

    /**
     * The extension is stored first, then its optional search engine and its form model subtypes
     * go to the shared services, and initialize() runs last.
     */
    fun registerExtension(extension: Extension) {

        _extensions.add(extension)

        val formComponentSearchEngine = get<FormComponentSearchEngine>()
        val serializationManager = get<SerializationManager>()

        extension.getComponentSearchEngine()?.let {
            formComponentSearchEngine.addPluginSearchEngine(it)
        }

        serializationManager.registerFormModelSubTypes(extension.getFormModelSubtypes())

        extension.initialize()
    }

    /**
     * Returns the first non-null component in registration order, so an earlier extension wins
     * when several handle the same model; returns null when none does or none are registered.
     */
    fun getComponent(formModel: FormModel<*>): FormComponent<*>? {
        for (extension in extensions) {
            val component = extension.getComponent(formModel)
            if (component != null) {
                return component
            }
        }

        return null
    }

    /**
     * Uses the same first-match rule as getComponent, returning null when no extension supplies an
     * editor.
     */
    fun getValueEditor(
        fragment: EditorFragment,
        valueModel: ValueModel<*, *>
    ): ValueEditor<*, *, *>? {
        for (extension in extensions) {
            val valueEditor = extension.getValueEditor(fragment, valueModel)
            if (valueEditor != null) {
                return valueEditor
            }
        }

        return null
    }
}
