/*
 * Plugs an Android extension into the host: on initialization it interns the function and macro
 * symbols, and it offers function and macro form components gathered from a search engine. Its
 * other hooks return null or an empty list, so this extension adds no components, factories,
 * subtypes, value editors or type resolution.
 */
package com.miviza.extension.android

import com.miviza.R
import com.miviza.api.model.FormModelSubtype
import com.miviza.api.plugin.Extension
import com.miviza.api.plugin.model.PluginFormModelFactory
import com.miviza.api.plugin.view.PluginFormViewFactory
import com.miviza.extension.android.flx.AndroidFunctionSpec
import com.miviza.extension.android.flx.AndroidMacroSpec
import com.miviza.extension.android.logic.AndroidComponentSearchEngine
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor
import com.miviza.model.program.FormModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionFormComponent
import org.pritalor.flx.core.type.FlxType
import org.koin.core.component.KoinComponent

class AndroidExtension : Extension(), KoinComponent {

    /**
     * Interns the function spec symbols first, then the macro spec symbols.
     */
    override fun initialize() {
        AndroidFunctionSpec.internSymbols()
        AndroidMacroSpec.internSymbols()
    }

    override fun getNameResId() = R.string.extension_name_android

    override fun getComponent(
        formModel: FormModel<*>
    ): FormComponent<*>? {
        return null
    }

    override fun getFormModelFactory(): PluginFormModelFactory? {
        return null
    }

    override fun getFormViewFactory(): PluginFormViewFactory? {
        return null
    }

    override fun getFormModelSubtypes(): List<FormModelSubtype> = emptyList()

    /**
     * Each call builds a new engine, so callers never share one instance.
     */
    override fun getComponentSearchEngine(): AndroidComponentSearchEngine =
        AndroidComponentSearchEngine()

    override fun getFunctionFormComponents(): List<FunctionFormComponent<*>> {
        val engine = getComponentSearchEngine()
        // Lists function components before macro components; an item present in both is kept
        // twice, because addAll does not remove duplicates.
        return ArrayList<FunctionFormComponent<*>>().apply {
            addAll(engine.functionFormComponents)
            addAll(engine.macroFormComponents)
        }
    }

    override fun getValueEditor(
        fragment: EditorFragment,
        valueModel: ValueModel<*, *>
    ): ValueEditor<*, *, *>? {
        return null
    }

    /**
     * Returns null for every type name.
     */
    override fun resolveType(
        typeName: String
    ): FlxType? {
        return null
    }
}
