/*
 * Plugs MQTT support into the editor. At startup it interns the symbols of the MQTT function and
 * macro specs, and it supplies their form components from a search engine. It adds no form
 * subtypes, custom components, type resolution, model or view factories, or value editors, so
 * those hooks return an empty list or null.
 */
package com.miviza.extension.mqtt

import com.miviza.R
import com.miviza.api.model.FormModelSubtype
import com.miviza.api.plugin.Extension
import com.miviza.api.plugin.model.PluginFormModelFactory
import com.miviza.api.plugin.view.PluginFormViewFactory
import com.miviza.extension.mqtt.flx.MqttFunctionSpec
import com.miviza.extension.mqtt.flx.MqttMacroSpec
import com.miviza.extension.mqtt.logic.MqttComponentSearchEngine
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor
import com.miviza.model.program.FormModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionFormComponent
import org.pritalor.flx.core.type.FlxType
import org.koin.core.component.KoinComponent

class MqttExtension: Extension(), KoinComponent {

    override fun initialize() {
        // Both spec types intern their symbols here, when the extension is initialized, and not
        // when components are requested.
        MqttFunctionSpec.internSymbols()
        MqttMacroSpec.internSymbols()
    }

    override fun getFormModelSubtypes(): List<FormModelSubtype> {
        return emptyList()
    }

    override fun getComponentSearchEngine(): MqttComponentSearchEngine =
        MqttComponentSearchEngine()

    @Suppress("UNCHECKED_CAST")
    override fun getFunctionFormComponents(): List<FunctionFormComponent<*>> {
        // A fresh search engine is created on every call to this method.
        val componentSearchEngine = getComponentSearchEngine()
        // Functions come first, then macros; the casts widen each typed list to the shared
        // FunctionFormComponent<*> element type.
        return mutableListOf<FunctionFormComponent<*>>().run {
            addAll(componentSearchEngine.getFunctionFormComponents() as List<FunctionFormComponent<*>>)
            addAll(componentSearchEngine.getMacroFormComponents() as List<FunctionFormComponent<*>>)
            this
        }
    }

    override fun getComponent(formModel: FormModel<*>): FormComponent<*>? {
        return null
    }

    override fun resolveType(typeName: String): FlxType? {
        return null
    }

    override fun getNameResId(): Int {
        return R.string.extension_name_mqtt
    }

    override fun getFormModelFactory (): PluginFormModelFactory? {
        return null
    }

    override fun getFormViewFactory(): PluginFormViewFactory? {
        return null
    }

    override fun getValueEditor(
        fragment: EditorFragment,
        valueModel: ValueModel<*, *>
    ): ValueEditor<*, *, *>? {
        return null
    }
}
