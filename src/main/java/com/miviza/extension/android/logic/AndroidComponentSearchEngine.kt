/*
 * Turns the Android function and macro specs into editor form components when the engine is built,
 * making one component for each signature of each spec. The two lists are then exposed unchanged
 * as read-only views. Keyword search and the default results both return empty lists.
 */
package com.miviza.extension.android.logic

import com.miviza.api.model.EditorModel
import com.miviza.api.plugin.component.PluginComponentSearchEngine
import com.miviza.extension.android.flx.AndroidFunctionSpec
import com.miviza.extension.android.flx.AndroidMacroSpec
import com.miviza.extension.android.model.AndroidFunctionComponent
import com.miviza.extension.android.model.AndroidMacroComponent
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionFormComponent

import org.pritalor.flx.core.type.FlxType

class AndroidComponentSearchEngine: PluginComponentSearchEngine() {

    private val functionComponents = mutableListOf<AndroidFunctionComponent>()
    private val macroComponents = mutableListOf<AndroidMacroComponent>()

    /**
     * A spec with two signatureSpecs adds two components, one per overload.
     */
    init {
        for (spec in AndroidFunctionSpec.values()) {
            for (signatureSpec in spec.signatureSpecs) {
                functionComponents.add(AndroidFunctionComponent(spec, signatureSpec))
            }
        }

        for (spec in AndroidMacroSpec.values()) {
            for (signatureSpec in spec.signatureSpecs) {
                macroComponents.add(AndroidMacroComponent(spec, signatureSpec))
            }
        }
    }

    /**
     * Exposes the backing list itself, typed as read-only, not a copy.
     */
    val functionFormComponents: List<FunctionFormComponent<*>>
        get() = functionComponents

    val macroFormComponents: List<FunctionFormComponent<*>>
        get() = macroComponents

    /**
     * Returns an empty list for every keyword.
     */
    override fun searchComponents(keyword: String): List<FormComponent<*>> {
        return mutableListOf()
    }

    override fun getDefaultSearchResults(
        editorModel: EditorModel,
        expectedType: FlxType?
    ): List<FormComponent<*>> {
        return listOf()
    }
}
