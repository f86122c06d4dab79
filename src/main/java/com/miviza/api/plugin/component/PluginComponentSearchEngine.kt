/*
 * Plugin hook for finding form components, either by keyword or as default results for an editor
 * model. The default results can be narrowed by an expected FlxType, which is null unless given.
 */
package com.miviza.api.plugin.component

import com.miviza.api.model.EditorModel
import com.miviza.model.program.component.FormComponent

import org.pritalor.flx.core.type.FlxType
import org.koin.core.component.KoinComponent

abstract class PluginComponentSearchEngine : KoinComponent {

    abstract fun searchComponents(keyword: String): List<FormComponent<*>>

    abstract fun getDefaultSearchResults(
        editorModel: EditorModel,
        expectedType: FlxType? = null
    ): List<FormComponent<*>>

}
