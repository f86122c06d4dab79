/*
 * Builds the palette of form components the editor offers, and looks up function and macro specs
 * by symbol. During construction, the init block fills the collection and constant lists. It also
 * expands each non-deprecated core macro and function spec, plus each extension's components, into
 * one entry per signature, sorted by symbol. The spec lookups scan that sorted list, while a
 * most-recent-first list records components the caller marks as used. The companion lookups search
 * the core tables before the Android, MQTT and widget ones, and throw when nothing matches.
 */
package com.miviza.features.editor.logic

import com.miviza.api.plugin.Extension
import com.miviza.extension.android.flx.AndroidFunctionSpec
import com.miviza.extension.android.flx.AndroidMacroSpec
import com.miviza.extension.mqtt.flx.MqttFunctionSpec
import com.miviza.extension.mqtt.flx.MqttMacroSpec
import com.miviza.extension.widget.flx.widget.WidgetFunctionSpec
import com.miviza.features.extension.logic.ExtensionManager
import com.miviza.model.program.component.ArrayComponent
import com.miviza.model.program.component.BeanShellScriptComponent
import com.miviza.model.program.component.BooleanComponent
import com.miviza.model.program.component.CharComponent
import com.miviza.model.program.component.CodeComponent
import com.miviza.model.program.component.CommentComponent
import com.miviza.model.program.component.ConstantComponent
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionComponent
import com.miviza.model.program.component.FunctionFormComponent
import com.miviza.model.program.component.JsonComponent
import com.miviza.model.program.component.ListComponent
import com.miviza.model.program.component.MacroComponent
import com.miviza.model.program.component.MapComponent
import com.miviza.model.program.component.MarkupComponent
import com.miviza.model.program.component.NullComponent
import com.miviza.model.program.component.ObjectComponent
import com.miviza.model.program.component.RegexComponent
import com.miviza.model.program.component.SeparatorComponent
import com.miviza.model.program.component.SetComponent
import com.miviza.model.program.component.StringComponent
import org.pritalor.api.feature.FeatureManager
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.function.FunctionSpec
import org.pritalor.flx.core.macro.MacroSpec
import org.koin.core.component.inject
import kotlin.math.E
import kotlin.math.PI

class FormComponentsManager : FeatureManager() {

    /**
     * Resolved lazily through Koin on first access, which happens inside createComponents during
     * construction, so ExtensionManager must be registered before this manager is created.
     */
    private val extensionManager by inject<ExtensionManager>()

    private val collectionComponents = mutableListOf<FormComponent<*>>()
    private val constantComponents = mutableListOf<FormComponent<*>>()

    /**
     * Newest first. Entries added through addRecentComponent appear once each, and the list is
     * never trimmed.
     */
    val recentComponents: MutableList<FormComponent<*>> = mutableListOf()

    /**
     * Filled and sorted by symbol only in createComponents; being public and mutable, later
     * additions keep whatever order the caller gives them.
     */
    val functionFormComponents = mutableListOf<FunctionFormComponent<*>>()

    /**
     * Runs after the property initializers above it but before defaultComponents, so
     * createComponents can use the lists declared earlier but must not read defaultComponents,
     * which is still null at that point.
     */
    init {
        createComponents()
    }

    /**
     * Shown in palette order. SeparatorComponent is one object repeated to split groups, and the
     * boolean and collection entries are the shared companion instances.
     */
    internal val defaultComponents: List<FormComponent<*>> = listOf(
        TRUE_COMPONENT,
        FALSE_COMPONENT,
        NullComponent,
        StringComponent(""),
        CharComponent(' '),
        CommentComponent("comment"),
        SeparatorComponent,
        LIST_COMPONENT,
        ARRAY_COMPONENT,
        SET_COMPONENT,
        MAP_COMPONENT,
        SeparatorComponent,
        CodeComponent("Block"),
        ObjectComponent("Object"),
        JsonComponent("{ \"key\": \"value\"}"),
        BeanShellScriptComponent("// script"),
        MarkupComponent("**Hello** !"),
        RegexComponent("(a|b)*"),
        SeparatorComponent
    )


    /**
     * Linear scan returning the first component whose spec equals the argument. A spec with
     * several signatures has several components, and the stable sort leaves its first-added
     * signature ahead. Throws IllegalStateException with no message for a deprecated or
     * unregistered spec, and a ClassCastException if the match is not a FunctionComponent.
     */
    fun getFunctionComponent(spec: FunctionSpec) : FunctionComponent {
        functionFormComponents.forEach {
            if (it.spec == spec) {
                return it as FunctionComponent
            }
        }
        throw IllegalStateException()
    }

    /**
     * Same scan as getFunctionComponent, with the match cast to MacroComponent; throws in the same
     * way when no component carries the spec.
     */
    fun getMacroComponent(spec: MacroSpec) : MacroComponent {
        functionFormComponents.forEach {
            if (it.spec == spec) {
                return it as MacroComponent
            }
        }
        throw IllegalStateException()
    }

    private fun createComponents() {
        collectionComponents.add(ARRAY_COMPONENT)
        collectionComponents.add(LIST_COMPONENT)
        collectionComponents.add(MAP_COMPONENT)
        collectionComponents.add(SET_COMPONENT)

        constantComponents.add(TRUE_COMPONENT)
        constantComponents.add(FALSE_COMPONENT)
        constantComponents.add(NullComponent)
        constantComponents.add(PI_COMPONENT)
        constantComponents.add(E_COMPONENT)

        // One component per signature, so a spec with three signatures adds three entries;
        // deprecated specs add none.
        for (spec in MacroSpec.values()) {
            if (!spec.isDeprecated) {
                for (signature in spec.signatureSpecs) {
                    functionFormComponents.add(MacroComponent(spec, signature))
                }
            }
        }

        for (spec in FunctionSpec.values()) {
            if (!spec.isDeprecated) {
                for (signature in spec.signatureSpecs) {
                    functionFormComponents.add(FunctionComponent(spec, signature))
                }
            }
        }
        // Extension components join the same list, so they take part in the sort and in the spec
        // lookups above.
        for (extension in extensionManager.extensions) {
            functionFormComponents.addAll(extension.getFunctionFormComponents())
        }
        // Sorted by symbol only. The sort is stable on the JVM, so at equal symbols macros stay
        // ahead of functions and extension entries come last, each group in insertion order.
        functionFormComponents.sortWith { c1: FunctionFormComponent<*>, c2: FunctionFormComponent<*> ->
            c1.symbol.compareTo(c2.symbol)
        }
    }

    /**
     * Moves an existing equal component to index 0 instead of duplicating it: for [A, B, C],
     * adding C gives [C, A, B].
     */
    fun addRecentComponent(component: FormComponent<*>) {
        if (recentComponents.contains(component)) {
            recentComponents.remove(component)
        }
        recentComponents.add(0, component)
    }

    companion object {
        /**
         * Shared instances reused by defaultComponents and the private lists, so the same object
         * appears in each place.
         */
        val ARRAY_COMPONENT = ArrayComponent()
        val LIST_COMPONENT = ListComponent()
        val MAP_COMPONENT = MapComponent()
        val SET_COMPONENT = SetComponent()

        val FALSE_COMPONENT = BooleanComponent(false)
        val TRUE_COMPONENT = BooleanComponent(true)

        val PI_COMPONENT = ConstantComponent("pi", PI)
        val E_COMPONENT = ConstantComponent("e", E)

        /**
         * Lookup order is core, then Android, MQTT and widget specs. The first match wins, so a
         * core symbol hides an extension spec with the same symbol and id; an id that the core and
         * Android both hold (GET) goes to the one whose symbol is the name. Throws if no table
         * knows the symbol.
         */
        fun getFunctionSpec(symbol: String, functionId: String?): FunctionFormSpec {

            var functionSpec: FunctionFormSpec? =
                FunctionSpec.get(symbol, functionId)
            // Keeps the core match unless its symbol differs from the query and Android has a spec
            // whose symbol equals it. Example: core finds a spec by id under another symbol while
            // Android finds one named symbol, so the Android lookup below returns it. If Android
            // has no such spec, the core match is kept even though its symbol differs.
            if (functionSpec != null && (functionSpec.symbol == symbol || AndroidFunctionSpec.get(symbol, functionId)?.symbol != symbol)) {
                return functionSpec
            }

            functionSpec = AndroidFunctionSpec.get(symbol, functionId)
            if (functionSpec != null) {
                return functionSpec
            }

            functionSpec = MqttFunctionSpec.get(symbol, functionId)
            if (functionSpec != null) {
                return functionSpec
            }

            functionSpec = WidgetFunctionSpec.get(symbol, functionId)
            if (functionSpec != null) {
                return functionSpec
            }

            throw IllegalStateException("FunctionFormSpec not found for symbol: $symbol function id: $functionId")
        }

        /**
         * Same first-match order as getFunctionSpec, but with no widget table and no symbol check,
         * so a core macro found by the query always wins over an Android one.
         */
        fun getMacroSpec(symbol: String, functionId: String?): FunctionFormSpec {

            var macroSpec: FunctionFormSpec? = MacroSpec.get(symbol, functionId)
            if (macroSpec != null) {
                return macroSpec
            }

            macroSpec = AndroidMacroSpec.get(symbol, functionId)
            if (macroSpec != null) {
                return macroSpec
            }

            macroSpec = MqttMacroSpec.get(symbol, functionId)
            if (macroSpec != null) {
                return macroSpec
            }
            throw IllegalStateException("FunctionFormSpec not found for symbol: $symbol function id: $functionId")
        }
    }
}
