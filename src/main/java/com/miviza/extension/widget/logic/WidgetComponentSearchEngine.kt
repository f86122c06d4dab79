/*
 * Gathers the widget components that editor search can offer: a fixed set of form components
 * matched by keyword, context-dependent defaults chosen by the type of the model being edited, and
 * function components generated from every WidgetFunctionSpec. Both collections are built once in
 * the initializer and reused on every call, so the objects in them are shared between search
 * results. Only the "screen" keyword hit and the default results create new component instances on
 * each call.
 */
package com.miviza.extension.widget.logic

import com.miviza.api.model.EditorModel
import com.miviza.api.plugin.component.PluginComponentSearchEngine
import com.miviza.api.plugin.component.PluginFunctionFormComponent
import com.miviza.extension.widget.flx.widget.WidgetFunctionSpec
import com.miviza.extension.widget.model.ScreenCodeModel
import com.miviza.extension.widget.model.WidgetOptionsModel
import com.miviza.extension.widget.model.component.BottomSheetComponent
import com.miviza.extension.widget.model.component.ButtonComponent
import com.miviza.extension.widget.model.component.CenterComponent
import com.miviza.extension.widget.model.component.CheckBoxComponent
import com.miviza.extension.widget.model.component.ColumnComponent
import com.miviza.extension.widget.model.component.ContainerComponent
import com.miviza.extension.widget.model.component.FontStyleComponent
import com.miviza.extension.widget.model.component.FormRendererComponent
import com.miviza.extension.widget.model.component.IconComponent
import com.miviza.extension.widget.model.component.IconResourceComponent
import com.miviza.extension.widget.model.component.ImageComponent
import com.miviza.extension.widget.model.component.ImageResourceComponent
import com.miviza.extension.widget.model.component.ListComponent
import com.miviza.extension.widget.model.component.MarginsComponent
import com.miviza.extension.widget.model.component.MarkupTextComponent
import com.miviza.extension.widget.model.component.PaddingsComponent
import com.miviza.extension.widget.model.component.RadioButtonComponent
import com.miviza.extension.widget.model.component.RadioGroupComponent
import com.miviza.extension.widget.model.component.RowComponent
import com.miviza.extension.widget.model.component.ScreenCodeComponent
import com.miviza.extension.widget.model.component.ScrollViewComponent
import com.miviza.extension.widget.model.component.SliderComponent
import com.miviza.extension.widget.model.component.SpinnerComponent
import com.miviza.extension.widget.model.component.StackComponent
import com.miviza.extension.widget.model.component.SwitchComponent
import com.miviza.extension.widget.model.component.TextAlignmentComponent
import com.miviza.extension.widget.model.component.TextComponent
import com.miviza.extension.widget.model.component.TextFieldComponent
import com.miviza.extension.widget.model.component.WidgetGravityComponent
import com.miviza.extension.widget.model.component.WidgetSizeComponent
import com.miviza.model.program.CodeModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionComponent
import com.miviza.model.program.component.FunctionFormComponent

import org.pritalor.flx.core.type.FlxType

class WidgetComponentSearchEngine : PluginComponentSearchEngine() {

    /**
     * Registry of form components for keyword search, filled once in init; searchComponents
     * returns these same instances rather than copies.
     */
    private val components = mutableListOf<PluginFunctionFormComponent<*>>()
    /**
     * One array per WidgetFunctionSpec, holding one FunctionComponent for each entry of its
     * signatureSpecs, so a spec with three signatures yields three components.
     */
    private val functionComponents = mutableMapOf<WidgetFunctionSpec, Array<FunctionComponent>>()

    init {
        components.add(BottomSheetComponent())
        components.add(ButtonComponent())
        components.add(CenterComponent())
        components.add(CheckBoxComponent())
        components.add(ColumnComponent())
        components.add(ContainerComponent())
        components.add(FormRendererComponent())
        components.add(IconComponent())
        components.add(ImageComponent())
        components.add(ListComponent())
        components.add(MarkupTextComponent())
        components.add(RadioButtonComponent())
        components.add(RadioGroupComponent())
        components.add(RowComponent())
        components.add(ScrollViewComponent())
        components.add(SliderComponent())
        components.add(SpinnerComponent())
        components.add(StackComponent())
        components.add(SwitchComponent())
        components.add(TextComponent())
        components.add(TextFieldComponent())

        // mutableMapOf keeps insertion order, so getFunctionFormComponents later lists specs in
        // the order values() returns them.
        for (spec in WidgetFunctionSpec.values()) {
            functionComponents[spec] = Array(spec.signatureSpecs.size) { index ->
                FunctionComponent(spec, spec.signatureSpecs[index])
            }
        }
    }

    /**
     * Returns components whose symbol contains the keyword, with the screen code component put
     * first when the keyword is exactly "screen".
     */
    override fun searchComponents(keyword: String): List<FormComponent<*>> {
        val searchResult = mutableListOf<FormComponent<*>>()
        if (keyword == "screen") {
            // ScreenCodeComponent is not in the registry, so it can only be found through this
            // exact match and is created anew on each call.
            searchResult.add(ScreenCodeComponent())
        }

        components.forEach {
            // Substring test on the lowercased symbol, so a keyword "col" finds a symbol "Column";
            // an empty keyword matches every registered component because indexOf("") is 0.
            if (it.symbol.lowercase().indexOf(keyword) >= 0) {
                searchResult.add(it)
            }
        }

        return searchResult
    }

    /**
     * Chooses suggestions from the runtime type of editorModel; with no matching type the result
     * is an empty list.
     */
    override fun getDefaultSearchResults(
        editorModel: EditorModel,
        expectedType: FlxType?
    ): List<FormComponent<*>> {

        val searchResult = mutableListOf<FormComponent<*>>()

        // The three checks are separate ifs rather than else-branches, so a model that is more
        // than one of these types gets every matching group, in this order: options, screen code,
        // resources.
        if (editorModel is WidgetOptionsModel) {
            searchResult.add(FontStyleComponent())
            searchResult.add(MarginsComponent())
            searchResult.add(PaddingsComponent())
            searchResult.add(WidgetGravityComponent())
            searchResult.add(WidgetSizeComponent())
            searchResult.add(TextAlignmentComponent())
        }

        if (editorModel is CodeModel) {
            searchResult.add(ScreenCodeComponent())
        }

        if (editorModel is ScreenCodeModel) {
            searchResult.add(IconResourceComponent())
            searchResult.add(ImageResourceComponent())
        }

        return searchResult
    }

    /**
     * Flattens every generated function component into a new list, ordered by spec and then by
     * signature index; the local list shadows the components field.
     */
    fun getFunctionFormComponents(): List<FunctionFormComponent<*>> {
        val components = mutableListOf<FunctionFormComponent<*>>()
        for (componentArray in functionComponents.values) {
            for (component in componentArray) {
                components.add(component)
            }
        }
        return components
    }
}
