/*
 * Builds one function component for every signature of every MQTT function spec, and one macro
 * component for every signature of every macro spec, once when the engine is constructed. Keyword
 * search and default results return empty lists, so callers reach these components only through
 * the two getters. The getters hand back the engine's own lists typed as read-only `List`, with no
 * copy.
 */
package com.miviza.extension.mqtt.logic

import com.miviza.api.model.EditorModel
import com.miviza.api.plugin.component.PluginComponentSearchEngine
import com.miviza.extension.mqtt.flx.MqttFunctionSpec
import com.miviza.extension.mqtt.flx.MqttMacroSpec
import com.miviza.extension.mqtt.model.MqttFunctionComponent
import com.miviza.extension.mqtt.model.MqttMacroComponent
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionFormComponent
import org.pritalor.flx.core.type.FlxType

class MqttComponentSearchEngine : PluginComponentSearchEngine() {

    private val functionComponents = mutableListOf<MqttFunctionComponent>()
    private val macroComponents = mutableListOf<MqttMacroComponent>()

    init {

        // Components are added in spec declaration order and then in signature order, so one spec
        // with three signatures yields three adjacent entries.
        MqttFunctionSpec.values().forEach { spec ->
            spec.signatureSpecs.forEach { signatureSpec ->
                functionComponents.add(MqttFunctionComponent(spec, signatureSpec))
            }
        }

        MqttMacroSpec.values().forEach { spec ->
            spec.signatureSpecs.forEach { signatureSpec ->
                macroComponents.add(MqttMacroComponent(spec, signatureSpec))
            }
        }
    }

    /**
     * The keyword is ignored and a new empty list comes back on every call.
     */
    override fun searchComponents(keyword: String): List<FormComponent<*>> = mutableListOf()

    override fun getDefaultSearchResults(
            editorModel: EditorModel,
            expectedType: FlxType?
    ): List<FormComponent<*>> = listOf()

    fun getFunctionFormComponents(): List<FunctionFormComponent<*>> = functionComponents

    fun getMacroFormComponents(): List<FunctionFormComponent<*>> = macroComponents
}
