/*
 * Builds a form model for a project context from a form component. A component that already
 * carries a model yields that model's copy(context) at once. Components that wrap a getter,
 * setter, function or symbol model yield that wrapped model's copy(context). Every other built-in
 * component type goes to the matching model's create method. Plugin factories, gathered once from
 * the extension manager when the factory is built, are the last resort, and a component none of
 * them handles ends in an IllegalStateException.
 */
package com.miviza.features.editor.logic

import com.miviza.api.plugin.Extension
import com.miviza.api.plugin.component.PluginFormComponent
import com.miviza.api.plugin.component.PluginFunctionFormComponent
import com.miviza.api.plugin.model.PluginFormModelFactory
import com.miviza.extension.android.model.AndroidFunctionComponent
import com.miviza.extension.android.model.AndroidMacroComponent
import com.miviza.extension.mqtt.model.MqttFunctionComponent
import com.miviza.extension.mqtt.model.MqttMacroComponent
import com.miviza.features.extension.logic.ExtensionManager
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.BeanShellScriptModel
import com.miviza.model.program.BooleanModel
import com.miviza.model.program.ByteModel
import com.miviza.model.program.CharModel
import com.miviza.model.program.ClassModel
import com.miviza.model.program.CodeModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.CommentModel
import com.miviza.model.program.DateModel
import com.miviza.model.program.DoubleModel
import com.miviza.model.program.FloatModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.FunctionModel
import com.miviza.model.program.IntModel
import com.miviza.model.program.JsonModel
import com.miviza.model.program.KeywordModel
import com.miviza.model.program.ListModel
import com.miviza.model.program.LongModel
import com.miviza.model.program.MapModel
import com.miviza.model.program.MarkupModel
import com.miviza.model.program.NilModel
import com.miviza.model.program.ParamModel
import com.miviza.model.program.RegexModel
import com.miviza.model.program.SetModel
import com.miviza.model.program.StringModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.TodoModel
import com.miviza.model.program.component.ArrayComponent
import com.miviza.model.program.component.AudioResourceComponent
import com.miviza.model.program.component.BeanShellScriptComponent
import com.miviza.model.program.component.BooleanComponent
import com.miviza.model.program.component.ByteComponent
import com.miviza.model.program.component.CharComponent
import com.miviza.model.program.component.ClassComponent
import com.miviza.model.program.component.CodeComponent
import com.miviza.model.program.component.ColorComponent
import com.miviza.model.program.component.CommentComponent
import com.miviza.model.program.component.ConstantComponent
import com.miviza.model.program.component.DateComponent
import com.miviza.model.program.component.DefinedFunctionComponent
import com.miviza.model.program.component.DoubleComponent
import com.miviza.model.program.component.FloatComponent
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionComponent
import com.miviza.model.program.component.FunctionFormComponent
import com.miviza.model.program.component.FunctionModelComponent
import com.miviza.model.program.component.IntComponent
import com.miviza.model.program.component.JsonComponent
import com.miviza.model.program.component.KeywordComponent
import com.miviza.model.program.component.ListComponent
import com.miviza.model.program.component.LiteralComponent
import com.miviza.model.program.component.LongComponent
import com.miviza.model.program.component.MacroComponent
import com.miviza.model.program.component.MapComponent
import com.miviza.model.program.component.MarkupComponent
import com.miviza.model.program.component.NullComponent
import com.miviza.model.program.component.ObjectComponent
import com.miviza.model.program.component.ObjectConstructorComponent
import com.miviza.model.program.component.ObjectMethodComponent
import com.miviza.model.program.component.ParamComponent
import com.miviza.model.program.component.PropertyGetterComponent
import com.miviza.model.program.component.PropertySetterComponent
import com.miviza.model.program.component.RegexComponent
import com.miviza.model.program.component.SetComponent
import com.miviza.model.program.component.StringComponent
import com.miviza.model.program.component.SymbolComponent
import com.miviza.model.program.component.SymbolModelComponent
import com.miviza.model.program.component.TodoComponent
import com.miviza.model.program.component.UserDefinedFunctionComponent
import com.miviza.model.program.function.DefinedFunctionModel
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.function.SwitchFunctionModel
import com.miviza.model.program.function.WhenFunctionModel
import com.miviza.model.program.`object`.ObjectModel
import com.miviza.model.program.project.ProjectContext
import com.miviza.model.program.resource.AudioUriModel

import org.pritalor.flx.core.macro.MacroSpec
import org.koin.core.component.KoinComponent

/**
 * The extension list is read only once, in init, so plugin factories from extensions that the
 * manager gains later are never consulted by create.
 */
class FormModelFactory(extensionManager: ExtensionManager): KoinComponent {

    /**
     * Filled only in init, in the order the extension manager yields its extensions; that order
     * decides which plugin factory wins when more than one could handle a component in create's
     * fallback.
     */
    private val pluginModelFactories = ArrayList<PluginFormModelFactory>()

    init {
        // An extension whose getFormModelFactory returns null adds nothing, so the list can be
        // empty when no extension provides a factory.
        extensionManager.extensions.forEach { extension: Extension ->
            extension.getFormModelFactory()?.let {
                pluginModelFactories.add(it)
            }
        }
    }

    /**
     * Returns a model tied to the given context, found in three steps: the component's own
     * formModel, then the type-based when below, then the plugin factories. It never returns null.
     * A component that none of these steps covers raises IllegalStateException instead.
     */
    fun create(context: ProjectContext, component: FormComponent<*>): FormModel<*> {

        // This check runs before any type test, so a component with a formModel set never reaches
        // the when, not even a plugin or macro component. For example, a MacroComponent with spec
        // SWITCH that already holds a model gets that model's copy rather than a new
        // SwitchFunctionModel.
        component.formModel?.let {
            return it.copy(context)
        }

        // Kotlin's when takes the first is-branch that matches, so for a component that satisfies
        // several of these types, the order of branches decides which model it gets. The Android
        // and Mqtt component types sit ahead of FunctionComponent, and
        // UserDefinedFunctionComponent sits ahead of DefinedFunctionComponent; moving a branch
        // changes the result only if one of these types extends another.
        val formModel: FormModel<*> = when (component) {
            is PropertyGetterComponent -> component.propertyGetterModel.copy(context)
            is PropertySetterComponent -> component.propertySetterModel.copy(context)
            is FunctionModelComponent -> component.functionModel.copy(context)
            is SymbolModelComponent -> component.symbolModel.copy(context)
            is PluginFormComponent<*> -> component.createModel(context)
            is PluginFunctionFormComponent<*> -> component.createModel(context)
            is ArrayComponent -> ArrayModel.create(context, component)
            is AudioResourceComponent -> AudioUriModel.create(context, component)
            is BeanShellScriptComponent -> BeanShellScriptModel.create(context, component)
            is BooleanComponent -> BooleanModel.create(context, component)
            is ByteComponent -> ByteModel.create(context, component)
            is CharComponent -> CharModel.create(context, component)
            is ClassComponent -> ClassModel.create(context, component)
            is CodeComponent -> CodeModel.create(context, component)
            is ColorComponent -> ColorModel.create(context, component)
            is CommentComponent -> CommentModel.create(context, component)
            is ConstantComponent -> SymbolModel.create(context, component)
            is DateComponent -> DateModel.create(context, component)
            is UserDefinedFunctionComponent -> component.functionModel.copy(context)
            is DefinedFunctionComponent -> DefinedFunctionModel.create(context, component)
            is ObjectConstructorComponent -> component.functionModel.copy(context)
            is ObjectMethodComponent -> component.functionModel.copy(context)
            is DoubleComponent -> DoubleModel.create(context, component)
            is FloatComponent -> FloatModel.create(context, component)
            is AndroidFunctionComponent -> GenericFunctionModel.create(context, component)
            is AndroidMacroComponent -> GenericFunctionModel.create(context, component)
            is MqttFunctionComponent -> GenericFunctionModel.create(context, component)
            is MqttMacroComponent -> GenericFunctionModel.create(context, component)
            is FunctionComponent -> GenericFunctionModel.create(context, component)
            is IntComponent -> IntModel.create(context, component)
            is JsonComponent -> JsonModel.create(context, component)
            is KeywordComponent -> KeywordModel.create(context, component)
            is ListComponent -> ListModel.create(context, component)
            is LiteralComponent -> component.createFormModel(context)
            is LongComponent -> LongModel.create(context, component)
            is MacroComponent -> when (component.spec) {
                // Only the SWITCH and WHEN specs get their own function models; every other
                // MacroSpec, listed or not, falls to GenericFunctionModel.
                MacroSpec.SWITCH -> SwitchFunctionModel.create(context, component)
                MacroSpec.WHEN -> WhenFunctionModel.create(context, component)
                else -> GenericFunctionModel.create(context, component)
            }
            is MapComponent -> MapModel.create(context, component)
            is MarkupComponent -> MarkupModel.create(context, component)
            is NullComponent -> NilModel.create(context)
            is ObjectComponent -> ObjectModel.create(context, component)
            is ParamComponent -> ParamModel.create(context, "symbol")
            is RegexComponent -> RegexModel.create(context, component)
            is SetComponent -> SetModel.create(context, component)
            is StringComponent -> StringModel.create(context, component)
            is SymbolComponent -> SymbolModel.create(context, component)
            is TodoComponent -> TodoModel.create(context)
            else -> {
                // Plugin factories are asked in list order, and a null result means that factory
                // declines. The first non-null model is returned straight from create, so the
                // assignment to formModel below is skipped for it.
                pluginModelFactories.forEach {
                    val pluginFormModel = it.create(context, component)
                    if (pluginFormModel != null) {
                        return pluginFormModel
                    }
                }
                // Reached when the plugin list is empty or every factory returned null; the
                // message embeds the component's toString.
                throw IllegalStateException("Unsupported FormComponent: $component")
            }
        }

        // At this point the model comes from the built-in when branches only, because plugin
        // results have already returned above.
        return formModel
    }

}
