/*
 * Turns each program form model into the editor view that displays it. The view class is chosen by
 * the model's runtime type and, for function models, by their spec. Callers pass a flag that
 * decides whether views are read from and stored into a map keyed by model uid; a hit reuses the
 * stored view instead of building a new one. Models that no branch recognises are offered to form
 * view factories that were collected from extensions when this factory was built. Every returned
 * view, new or reused, gets onModelUpdated with the requested model before it is handed back.
 */
package com.miviza.features.editor.widget

import com.miviza.api.editor.EditorContext
import com.miviza.api.plugin.view.PluginFormViewFactory
import com.miviza.extension.android.flx.AndroidFunctionSpec
import com.miviza.extension.android.flx.AndroidMacroSpec
import com.miviza.extension.mqtt.flx.MqttFunctionSpec
import com.miviza.extension.mqtt.flx.MqttMacroSpec
import com.miviza.features.editor.widget.form.ArrayFormView
import com.miviza.features.editor.widget.form.AudioResourceFormView
import com.miviza.features.editor.widget.form.BeanShellScriptFormView
import com.miviza.features.editor.widget.form.BooleanFormView
import com.miviza.features.editor.widget.form.ByteFormView
import com.miviza.features.editor.widget.form.CallbackCodeFormView
import com.miviza.features.editor.widget.form.CharFormView
import com.miviza.features.editor.widget.form.ClassFormView
import com.miviza.features.editor.widget.form.CodeFormView
import com.miviza.features.editor.widget.form.ColorFormView
import com.miviza.features.editor.widget.form.DateFormView
import com.miviza.features.editor.widget.form.DefinedFunctionFormView
import com.miviza.features.editor.widget.form.DoFormView
import com.miviza.features.editor.widget.form.DoubleFormView
import com.miviza.features.editor.widget.form.ElseFormView
import com.miviza.features.editor.widget.form.EmbeddedArrayFormView
import com.miviza.features.editor.widget.form.FloatFormView
import com.miviza.features.editor.widget.form.ForEachFormView
import com.miviza.features.editor.widget.form.ForFormView
import com.miviza.features.editor.widget.form.FormView
import com.miviza.features.editor.widget.form.FunFormView
import com.miviza.features.editor.widget.form.FunctionFormView
import com.miviza.features.editor.widget.form.IfFormView
import com.miviza.features.editor.widget.form.IntFormView
import com.miviza.features.editor.widget.form.JsonFormView
import com.miviza.features.editor.widget.form.KeywordFormView
import com.miviza.features.editor.widget.form.ListFormView
import com.miviza.features.editor.widget.form.LongFormView
import com.miviza.features.editor.widget.form.MapFormView
import com.miviza.features.editor.widget.form.MarkupFormView
import com.miviza.features.editor.widget.form.MethodFormView
import com.miviza.features.editor.widget.form.NilFormView
import com.miviza.features.editor.widget.form.ObjectConstructorFormView
import com.miviza.features.editor.widget.form.ObjectFormView
import com.miviza.features.editor.widget.form.ObjectMethodFormView
import com.miviza.features.editor.widget.form.OptionValueFormView
import com.miviza.features.editor.widget.form.OptionsFormView
import com.miviza.features.editor.widget.form.PropertyGetterFormView
import com.miviza.features.editor.widget.form.PropertySetterFormView
import com.miviza.features.editor.widget.form.RegexFormView
import com.miviza.features.editor.widget.form.SetFormView
import com.miviza.features.editor.widget.form.StringFormView
import com.miviza.features.editor.widget.form.SwitchFormView
import com.miviza.features.editor.widget.form.SymbolFormView
import com.miviza.features.editor.widget.form.TodoFormView
import com.miviza.features.editor.widget.form.WhenFormView
import com.miviza.features.editor.widget.form.WhileFormView
import com.miviza.features.extension.logic.ExtensionManager
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.BeanShellScriptModel
import com.miviza.model.program.BooleanModel
import com.miviza.model.program.ByteModel
import com.miviza.model.program.CharModel
import com.miviza.model.program.ClassModel
import com.miviza.model.program.CodeModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.DateModel
import com.miviza.model.program.DoubleModel
import com.miviza.model.program.ElseModel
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
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.OptionsModel
import com.miviza.model.program.ProcedureCodeModel
import com.miviza.model.program.RegexModel
import com.miviza.model.program.SetModel
import com.miviza.model.program.StringModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.TodoModel
import com.miviza.model.program.function.DefinedFunctionModel
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.function.SwitchFunctionModel
import com.miviza.model.program.function.WhenFunctionModel
import com.miviza.model.program.`object`.ObjectConstructorModel
import com.miviza.model.program.`object`.ObjectMethodModel
import com.miviza.model.program.`object`.ObjectModel
import com.miviza.model.program.`object`.PropertyGetterModel
import com.miviza.model.program.`object`.PropertySetterModel
import com.miviza.model.program.resource.AudioUriModel

import org.pritalor.flx.core.macro.MacroSpec
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Cached views are held per instance, so two factory instances never see each other's entries.
 */
class FormViewFactory : KoinComponent {

    /**
     * Resolved through Koin when first read, which happens in the init block during construction.
     */
    private val extensionManager: ExtensionManager by inject()
    /**
     * Maps a model uid to the view last cached for it; caching a second view under the same uid
     * replaces the first.
     */
    private val cachedViews: MutableMap<Int, FormView<*>> = HashMap()
    /**
     * Filled only in init, so extensions that appear after construction are never consulted.
     */
    private val pluginViewFactories = mutableListOf<PluginFormViewFactory>()

    /**
     * Relies on declaration order: pluginViewFactories must already be created when this block
     * runs.
     */
    init {
        // Extensions returning null add nothing; the list keeps extension order, which later
        // decides which plugin factory wins.
        extensionManager.extensions.forEach { extension ->
            extension.getFormViewFactory()?.let { pluginViewFactories.add(it) }
        }
    }

    /**
     * With isCacheUsed false the map is neither read nor written, so every call builds a fresh
     * view. Throws IllegalStateException when neither a built-in branch nor any plugin factory
     * handles the model.
     */
    fun createView(formModel: FormModel<*>, editorContext: EditorContext, isCacheUsed: Boolean): FormView<*> {
        if (isCacheUsed) {
            // A hit skips the type dispatch entirely, so the view stored under the uid is returned
            // even if the model passed now is of another class.
            getCachedView(formModel)?.let { cachedView ->
                cachedView.onModelUpdated(formModel)
                // A non-local return from the lambda, so createView exits before any new view is
                // built.
                return cachedView
            }
        }

        // Branches are tried top to bottom and the first matching is-check wins, so a model that
        // is an instance of several listed classes gets the view of the earliest one.
        val formView = when (formModel) {
            is ArrayModel -> {
                // Both array views take the same arguments; only isEmbeddedCollectionModel decides
                // which one is built.
                if (formModel.isEmbeddedCollectionModel()) {
                    EmbeddedArrayFormView(editorContext, formModel)
                } else {
                    ArrayFormView(editorContext, formModel)
                }
            }

            is AudioUriModel -> AudioResourceFormView(editorContext, formModel)
            is BeanShellScriptModel -> BeanShellScriptFormView(editorContext, formModel)
            is BooleanModel -> BooleanFormView(editorContext, formModel)
            is ByteModel -> ByteFormView(editorContext, formModel)
            is CharModel -> CharFormView(editorContext, formModel)
            is ClassModel -> ClassFormView(editorContext, formModel)
            is ColorModel -> ColorFormView(editorContext, formModel)
            is CodeModel -> CodeFormView(editorContext, formModel)
            is DateModel -> DateFormView(editorContext, formModel)
            is DefinedFunctionModel -> DefinedFunctionFormView(editorContext, formModel)
            is ObjectConstructorModel -> ObjectConstructorFormView(editorContext, formModel)
            is ObjectMethodModel -> ObjectMethodFormView(editorContext, formModel)
            is DoubleModel -> DoubleFormView(editorContext, formModel)
            is ElseModel -> ElseFormView(editorContext, formModel)
            is FloatModel -> FloatFormView(editorContext, formModel)
            is SwitchFunctionModel -> SwitchFormView(editorContext, formModel)
            is WhenFunctionModel -> WhenFormView(editorContext, formModel)
            is PropertyGetterModel -> PropertyGetterFormView(editorContext, formModel)
            is PropertySetterModel -> PropertySetterFormView(editorContext, formModel)
            is FunctionModel -> {
                // The four extension spec types are matched by class first. Core macros are then
                // matched by equality with MacroSpec constants, and any other spec falls back to
                // FunctionFormView.
                when (formModel.spec) {
                    is AndroidFunctionSpec -> FunctionFormView(editorContext, formModel)
                    is AndroidMacroSpec -> FunctionFormView(editorContext, formModel)
                    is MqttFunctionSpec -> FunctionFormView(editorContext, formModel)
                    is MqttMacroSpec -> FunctionFormView(editorContext, formModel)
                    MacroSpec.DO -> DoFormView(editorContext, formModel)
                    MacroSpec.FOR -> ForFormView(editorContext, formModel)
                    MacroSpec.FOR_EACH -> ForEachFormView(editorContext, formModel)
                    MacroSpec.FUN -> FunFormView(editorContext, formModel)
                    // MethodFormView needs a GenericFunctionModel, so a METHOD spec on any other
                    // FunctionModel subclass makes this cast throw ClassCastException.
                    MacroSpec.METHOD -> MethodFormView(editorContext, formModel as GenericFunctionModel)
                    // Plain IF and CONTROL_FLOW_IF_ELSE are both edited with IfFormView.
                    MacroSpec.IF, MacroSpec.CONTROL_FLOW_IF_ELSE -> IfFormView(editorContext, formModel)
                    MacroSpec.WHILE -> WhileFormView(editorContext, formModel)
                    else -> FunctionFormView(editorContext, formModel)
                }
            }

            is IntModel -> IntFormView(editorContext, formModel)
            is KeywordModel -> KeywordFormView(editorContext, formModel)
            is JsonModel -> JsonFormView(editorContext, formModel)
            is ListModel -> ListFormView(editorContext, formModel)
            is LongModel -> LongFormView(editorContext, formModel)
            is MapModel -> MapFormView(editorContext, formModel)
            is MarkupModel -> MarkupFormView(editorContext, formModel)
            is NilModel -> NilFormView(editorContext, formModel)
            is ObjectModel -> ObjectFormView(editorContext, formModel)
            is OptionsModel -> OptionsFormView(editorContext, formModel)
            is OptionValueModel -> OptionValueFormView(editorContext, formModel)
            is ProcedureCodeModel -> CallbackCodeFormView(editorContext, formModel)
            is RegexModel -> RegexFormView(editorContext, formModel)
            is SetModel -> SetFormView(editorContext, formModel)
            is StringModel -> StringFormView(editorContext, formModel)
            is SymbolModel -> SymbolFormView(editorContext, formModel)
            is TodoModel -> TodoFormView(editorContext, formModel)
            else -> {
                // Models unknown to the editor are delegated to the view factories of extensions
                pluginViewFactories.forEach { factory ->
                    factory.createView(formModel, editorContext)?.let { pluginView ->
                        if (isCacheUsed) {
                            // Plugin views repeat the cache and update steps here because the
                            // return below leaves createView and skips the shared code after the
                            // when.
                            cacheView(formModel, pluginView)
                        }
                        pluginView.onModelUpdated(formModel)
                        // The first factory returning non-null wins, in extension order; later
                        // factories are not asked.
                        return pluginView
                    }
                }
                // Reached only when every plugin factory returned null, including when there are
                // none.
                throw IllegalStateException("Unsupported FormModel: ${formModel::class.qualifiedName}")
            }
        }

        // Because caching comes before onModelUpdated, the view is already marked isCached when it
        // receives the model.
        if (isCacheUsed) {
            cacheView(formModel, formView)
        }

        // New views receive their model both in their constructor and through this call.
        formView.onModelUpdated(formModel)

        return formView
    }

    /**
     * Returns null when nothing is cached for the uid.
     */
    private fun getCachedView(formModel: FormModel<*>): FormView<*>? {
        return cachedViews[formModel.uid]
    }

    /**
     * Stores the view under the model's uid, replacing any earlier entry, and flags the view as
     * cached.
     */
    private fun cacheView(formModel: FormModel<*>, formView: FormView<*>): FormView<*> {
        cachedViews[formModel.uid] = formView
        formView.isCached = true
        return formView
    }

    /**
     * Removing a uid that is not cached does nothing; the next cached createView for it builds a
     * new view.
     */
    fun deleteCachedView(uid: Int) {
        cachedViews.remove(uid)
    }

    /**
     * Empties the whole map; plugin factories stay registered and views already handed out are
     * left as they are.
     */
    fun reset() {
        cachedViews.clear()
    }
}
