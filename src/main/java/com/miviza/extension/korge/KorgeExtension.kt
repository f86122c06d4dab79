/*
 * Plugs Korge into the host plugin system. initialize registers the function and macro specs as
 * Flx symbols. Function form components come from a fresh KorgeComponentSearchEngine: function
 * components first, then macro components. Apart from the name resource, the other hooks return
 * null or an empty list, so the extension adds no subtypes, value editors, type resolution,
 * components or factories.
 */
package com.miviza.extension.korge

import com.miviza.R
import com.miviza.api.model.FormModelSubtype
import com.miviza.api.plugin.Extension
import com.miviza.api.plugin.model.PluginFormModelFactory
import com.miviza.api.plugin.view.PluginFormViewFactory
import com.miviza.extension.korge.flx.KorgeFunctionSpec
import com.miviza.extension.korge.flx.KorgeMacroSpec
import com.miviza.extension.korge.logic.KorgeComponentSearchEngine
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor
import com.miviza.model.program.FormModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionFormComponent
import org.pritalor.flx.core.type.FlxType
import org.koin.core.component.KoinComponent

class KorgeExtension : Extension(), KoinComponent {

    /**
     * Registers each KorgeFunctionSpec and KorgeMacroSpec entry in the shared Flx context, with
     * function specs registered before macro specs.
     */
    override fun initialize() {
        KorgeFunctionSpec.internSymbols()
        KorgeMacroSpec.internSymbols()
    }

    override fun getNameResId(): Int = R.string.extension_name_korge


    override fun getFormModelSubtypes(): List<FormModelSubtype> = emptyList()

    override fun getValueEditor(
        fragment: EditorFragment,
        valueModel: ValueModel<*, *>
    ): ValueEditor<*, *, *>? {
        return null
    }

    override fun resolveType(typeName: String): FlxType? {
        return null
    }

    override fun getComponent(formModel: FormModel<*>): FormComponent<*>? {
        return null
    }

    /**
     * Each call builds a new engine, since none is cached on the extension.
     */
    override fun getComponentSearchEngine(): KorgeComponentSearchEngine {
        return KorgeComponentSearchEngine()
    }

    override fun getFormModelFactory(): PluginFormModelFactory? = null

    override fun getFormViewFactory(): PluginFormViewFactory? = null

    /**
     * Both lists come from one engine instance and are appended without removing duplicates.
     */
    override fun getFunctionFormComponents(): List<FunctionFormComponent<*>> {
        val componentSearchEngine = getComponentSearchEngine()
        val components = mutableListOf<FunctionFormComponent<*>>()
        components.addAll(componentSearchEngine.getFunctionFormComponents())
        components.addAll(componentSearchEngine.getMacroFormComponents())
        return components
    }
}
