/*
 * Contract for a plugin extension. It supplies a name string resource, an initialize hook, and
 * hooks for components, view and model factories, a search engine, value editors, function
 * components, form model subtypes and type lookup by name. Nullable return types let an extension
 * offer nothing for a hook, so callers must handle null. As a KoinComponent, an implementation can
 * pull its dependencies from Koin.
 */
package com.miviza.api.plugin

import androidx.annotation.StringRes

import com.miviza.api.model.FormModelSubtype
import com.miviza.api.plugin.component.PluginComponentSearchEngine
import com.miviza.api.plugin.model.PluginFormModelFactory
import com.miviza.api.plugin.view.PluginFormViewFactory
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor
import com.miviza.model.program.FormModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionFormComponent

import org.pritalor.flx.core.type.FlxType
import org.koin.core.component.KoinComponent

abstract class Extension : KoinComponent {

    @StringRes
    abstract fun getNameResId(): Int

    abstract fun initialize()

    /**
     * Returns null when this extension has no component matching the given form model.
     */
    abstract fun getComponent(formModel: FormModel<*>): FormComponent<*>?

    abstract fun getFormViewFactory(): PluginFormViewFactory?

    abstract fun getFormModelFactory(): PluginFormModelFactory?

    abstract fun getComponentSearchEngine(): PluginComponentSearchEngine?

    abstract fun getValueEditor(fragment: EditorFragment, valueModel: ValueModel<*, *>): ValueEditor<*, *, *>?

    abstract fun getFunctionFormComponents(): List<FunctionFormComponent<*>>

    abstract fun getFormModelSubtypes(): List<FormModelSubtype>

    /**
     * Maps a type name to an FlxType, or returns null when the name is not recognized.
     */
    abstract fun resolveType(typeName: String): FlxType?
}
