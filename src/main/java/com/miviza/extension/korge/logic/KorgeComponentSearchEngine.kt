/*
 * Builds Korge function and macro components once, at construction, and exposes them through two
 * getters. Each component pairs a spec with one of its signatures, so a spec with three signatures
 * yields three entries in the matching list. The lists follow enum order and then signature order.
 */
package com.miviza.extension.korge.logic

import com.miviza.api.model.EditorModel
import com.miviza.api.plugin.component.PluginComponentSearchEngine
import com.miviza.extension.korge.flx.KorgeFunctionSpec
import com.miviza.extension.korge.flx.KorgeMacroSpec
import com.miviza.extension.korge.model.KorgeFunctionComponent
import com.miviza.extension.korge.model.KorgeMacroComponent
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionFormComponent

import org.pritalor.flx.core.type.FlxType

class KorgeComponentSearchEngine() : PluginComponentSearchEngine() {

    /**
     * Filled only in init; nothing in this class adds to it later.
     */
    private val functionComponents: MutableList<KorgeFunctionComponent> =
        mutableListOf()

    private val macroComponents: MutableList<KorgeMacroComponent> =
        mutableListOf()

    init {
        // One component is added per signature, not per spec.
        KorgeFunctionSpec.values().forEach { functionSpec ->
            functionSpec.signatureSpecs.forEach { signatureSpec ->
                functionComponents.add(
                    KorgeFunctionComponent(
                        spec = functionSpec,
                        signatureSpec = signatureSpec
                    )
                )
            }
        }

        KorgeMacroSpec.values().forEach { functionSpec ->
            functionSpec.signatureSpecs.forEach { signatureSpec ->
                macroComponents.add(
                    KorgeMacroComponent(
                        spec = functionSpec,
                        signatureSpec = signatureSpec
                    )
                )
            }
        }
    }

    override fun searchComponents(keyword: String): List<FormComponent<*>> {
        return mutableListOf()
    }

    override fun getDefaultSearchResults(
        editorModel: EditorModel,
        expectedType: FlxType?
    ): List<FormComponent<*>> {
        return emptyList()
    }

    /**
     * Returns the backing list itself rather than a copy, so a caller sees the same instance on
     * each call.
     */
    fun getFunctionFormComponents(): List<FunctionFormComponent<*>> {
        return functionComponents
    }

    /**
     * Holds KorgeMacroComponent entries but returns them typed as FunctionFormComponent, like the
     * function list.
     */
    fun getMacroFormComponents(): List<FunctionFormComponent<*>> {
        return macroComponents
    }
}
