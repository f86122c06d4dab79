/*
 * Plugs the widget feature into the editor. It registers the widget form model classes, maps each
 * model instance to a new form component, picks a dedicated value editor for a handful of value
 * models, resolves widget type names, and exposes widget function components through its search
 * engine. The search engine and view factory are created once with the extension and returned on
 * every call. Model-to-component and model-to-editor lookups are chains of `is` checks tried from
 * top to bottom, and any unmatched model yields null.
 */
package com.miviza.extension.widget

import com.miviza.R
import com.miviza.api.model.FormModelSubtype
import com.miviza.api.plugin.Extension
import com.miviza.api.plugin.model.PluginFormModelFactory
import com.miviza.extension.widget.flx.widget.WidgetFunctionSpec
import com.miviza.extension.widget.flx.widget.WidgetType
import com.miviza.extension.widget.logic.WidgetComponentSearchEngine
import com.miviza.extension.widget.model.BitmapModel
import com.miviza.extension.widget.model.BottomSheetModel
import com.miviza.extension.widget.model.ButtonModel
import com.miviza.extension.widget.model.CenterModel
import com.miviza.extension.widget.model.CheckBoxModel
import com.miviza.extension.widget.model.ColumnModel
import com.miviza.extension.widget.model.ContainerModel
import com.miviza.extension.widget.model.EventHandlerModel
import com.miviza.extension.widget.model.EventsModel
import com.miviza.extension.widget.model.FontStyleModel
import com.miviza.extension.widget.model.FormRendererModel
import com.miviza.extension.widget.model.IconModel
import com.miviza.extension.widget.model.IconResourceModel
import com.miviza.extension.widget.model.ImageModel
import com.miviza.extension.widget.model.ItemsListModel
import com.miviza.extension.widget.model.MarginsModel
import com.miviza.extension.widget.model.MarkupTextModel
import com.miviza.extension.widget.model.PaddingsModel
import com.miviza.extension.widget.model.RadioButtonModel
import com.miviza.extension.widget.model.RadioGroupModel
import com.miviza.extension.widget.model.RowModel
import com.miviza.extension.widget.model.ScreenCodeModel
import com.miviza.extension.widget.model.ScreenModel
import com.miviza.extension.widget.model.ScrollViewModel
import com.miviza.extension.widget.model.SliderModel
import com.miviza.extension.widget.model.SpinnerModel
import com.miviza.extension.widget.model.StackModel
import com.miviza.extension.widget.model.SurfaceModel
import com.miviza.extension.widget.model.SwitchModel
import com.miviza.extension.widget.model.TextAlignmentModel
import com.miviza.extension.widget.model.TextFieldModel
import com.miviza.extension.widget.model.TextModel
import com.miviza.extension.widget.model.WidgetGravityModel
import com.miviza.extension.widget.model.WidgetOptionsModel
import com.miviza.extension.widget.model.WidgetSizeModel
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
import com.miviza.extension.widget.model.component.ScreenComponent
import com.miviza.extension.widget.model.component.ScrollViewComponent
import com.miviza.extension.widget.model.component.SliderComponent
import com.miviza.extension.widget.model.component.SpinnerComponent
import com.miviza.extension.widget.model.component.StackComponent
import com.miviza.extension.widget.model.component.SurfaceComponent
import com.miviza.extension.widget.model.component.SwitchComponent
import com.miviza.extension.widget.model.component.TextAlignmentComponent
import com.miviza.extension.widget.model.component.TextComponent
import com.miviza.extension.widget.model.component.TextFieldComponent
import com.miviza.extension.widget.model.component.WidgetGravityComponent
import com.miviza.extension.widget.model.component.WidgetSizeComponent
import com.miviza.extension.widget.view.FontStyleEditor
import com.miviza.extension.widget.view.IconResourceEditor
import com.miviza.extension.widget.view.ImageResourceEditor
import com.miviza.extension.widget.view.MarginsEditor
import com.miviza.extension.widget.view.PaddingsEditor
import com.miviza.extension.widget.view.TextAlignmentEditor
import com.miviza.extension.widget.view.WidgetGravityEditor
import com.miviza.extension.widget.view.WidgetSizeEditor
import com.miviza.extension.widget.widget.WidgetFormViewFactory
import com.miviza.features.editor.view.EditorFragment
import com.miviza.features.editor.view.formeditor.ValueEditor
import com.miviza.model.program.FormModel
import com.miviza.model.program.ParamModel
import com.miviza.model.program.ValueModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.component.FunctionFormComponent
import com.miviza.model.program.component.ParamComponent
import org.pritalor.flx.core.type.FlxType
import org.koin.core.component.KoinComponent

internal class WidgetExtension : Extension(), KoinComponent {

    /**
     * Both getComponentSearchEngine and getFunctionFormComponents go through this one engine, so
     * every function component handed out belongs to the same instance for the lifetime of the
     * extension.
     */
    private val searchEngine = WidgetComponentSearchEngine()
    /**
     * Created once and returned by getFormViewFactory; the override narrows the return type to the
     * concrete factory in the same way as the search engine.
     */
    private val viewFactory = WidgetFormViewFactory()

    /**
     * The extension's display name is given as a string resource id rather than literal text.
     */
    override fun getNameResId(): Int =
        R.string.extension_name_widget

    /**
     * Declared with the concrete engine type so getFunctionFormComponents can read its
     * function components without a cast.
     */
    override fun getComponentSearchEngine(): WidgetComponentSearchEngine =
        searchEngine

    override fun getFormViewFactory(): WidgetFormViewFactory =
        viewFactory

    /**
     * Delegates fully to the engine, so the list returned is whatever the engine's own getter
     * returns, with nothing filtered or added here.
     */
    override fun getFunctionFormComponents(): List<FunctionFormComponent<*>> {
        return getComponentSearchEngine().getFunctionFormComponents()
    }

    /**
     * The only setup this extension does on initialization is interning the widget function
     * symbols; none of the fields above depend on it, since they are built in the constructor.
     */
    override fun initialize() {
        WidgetFunctionSpec.internSymbols()
    }

    /**
     * A new list of 35 entries is built on each call, each wrapping the class of one model this
     * extension contributes. It includes EventHandlerModel, EventsModel and WidgetOptionsModel,
     * which have no branch in getComponent. It leaves out ParamModel, which comes from the core
     * program model package but still gets a component in getComponent.
     */
    override fun getFormModelSubtypes(): List<FormModelSubtype> = listOf(
        FormModelSubtype(BottomSheetModel::class),
        FormModelSubtype(ButtonModel::class),
        FormModelSubtype(CenterModel::class),
        FormModelSubtype(CheckBoxModel::class),
        FormModelSubtype(ColumnModel::class),
        FormModelSubtype(ContainerModel::class),
        FormModelSubtype(IconModel::class),
        FormModelSubtype(IconResourceModel::class),
        FormModelSubtype(ImageModel::class),
        FormModelSubtype(BitmapModel::class),
        FormModelSubtype(EventHandlerModel::class),
        FormModelSubtype(EventsModel::class),
        FormModelSubtype(FontStyleModel::class),
        FormModelSubtype(FormRendererModel::class),
        FormModelSubtype(ItemsListModel::class),
        FormModelSubtype(MarginsModel::class),
        FormModelSubtype(MarkupTextModel::class),
        FormModelSubtype(PaddingsModel::class),
        FormModelSubtype(RadioButtonModel::class),
        FormModelSubtype(RadioGroupModel::class),
        FormModelSubtype(RowModel::class),
        FormModelSubtype(ScreenCodeModel::class),
        FormModelSubtype(ScreenModel::class),
        FormModelSubtype(ScrollViewModel::class),
        FormModelSubtype(SliderModel::class),
        FormModelSubtype(SpinnerModel::class),
        FormModelSubtype(StackModel::class),
        FormModelSubtype(SurfaceModel::class),
        FormModelSubtype(SwitchModel::class),
        FormModelSubtype(TextModel::class),
        FormModelSubtype(TextAlignmentModel::class),
        FormModelSubtype(TextFieldModel::class),
        FormModelSubtype(WidgetGravityModel::class),
        FormModelSubtype(WidgetOptionsModel::class),
        FormModelSubtype(WidgetSizeModel::class)
    )

    /**
     * The result, including null, comes straight from WidgetType.resolveType, so type-name lookup
     * rules live entirely there.
     */
    override fun resolveType(typeName: String): FlxType? = WidgetType.resolveType(typeName)

    /**
     * Returning null means this extension supplies no model factory of its own.
     */
    override fun getFormModelFactory(): PluginFormModelFactory? =
        null

    /**
     * The `is` checks run in order and the first match wins. A model that is an instance of two
     * listed classes gets the component of whichever branch comes first. Each call returns a new
     * component instance rather than a cached one.
     */
    override fun getComponent(formModel: FormModel<*>): FormComponent<*>? {
        return when {
            // This is the only branch that passes model data into the component. The bitmap
            // model's value is handed to ImageResourceComponent, the component type that pairs
            // with ImageResourceEditor in getValueEditor. Every other branch constructs its
            // component with no arguments.
            formModel is BitmapModel -> {
                ImageResourceComponent(formModel.value)
            }
            formModel is BottomSheetModel -> {
                BottomSheetComponent()
            }
            formModel is ButtonModel -> {
                ButtonComponent()
            }
            formModel is CenterModel -> {
                CenterComponent()
            }
            formModel is CheckBoxModel-> {
                CheckBoxComponent()
            }
            formModel is ColumnModel-> {
                ColumnComponent()
            }
            formModel is ContainerModel-> {
                ContainerComponent()
            }
            formModel is FontStyleModel -> {
                FontStyleComponent()
            }
            formModel is FormRendererModel -> {
                FormRendererComponent()
            }
            formModel is IconModel -> {
                IconComponent()
            }
            formModel is IconResourceModel -> {
                IconResourceComponent()
            }
            formModel is ImageModel-> {
                ImageComponent()
            }
            formModel is ItemsListModel-> {
                ListComponent()
            }
            formModel is MarginsModel -> {
                MarginsComponent()
            }
            formModel is MarkupTextModel -> {
                MarkupTextComponent()
            }
            formModel is PaddingsModel -> {
                PaddingsComponent()
            }
            // ParamModel is matched here even though it is not one of the subtypes this extension
            // registers, so this extension answers with a ParamComponent for any param model
            // passed to it.
            formModel is ParamModel -> {
                ParamComponent()
            }
            formModel is RadioButtonModel -> {
                RadioButtonComponent()
            }
            formModel is RadioGroupModel -> {
                RadioGroupComponent()
            }
            formModel is RowModel -> {
                RowComponent()
            }
            formModel is ScreenModel -> {
                ScreenComponent()
            }
            formModel is ScreenCodeModel -> {
                ScreenCodeComponent()
            }
            formModel is ScrollViewModel -> {
                ScrollViewComponent()
            }
            formModel is SliderModel -> {
                SliderComponent()
            }
            formModel is SpinnerModel -> {
                SpinnerComponent()
            }
            formModel is StackModel -> {
                StackComponent()
            }
            formModel is SurfaceModel -> {
                SurfaceComponent()
            }
            formModel is SwitchModel -> {
                SwitchComponent()
            }
            formModel is TextAlignmentModel -> {
                TextAlignmentComponent()
            }
            formModel is TextModel-> {
                TextComponent()
            }
            formModel is TextFieldModel-> {
                TextFieldComponent()
            }
            formModel is WidgetGravityModel-> {
                WidgetGravityComponent()
            }
            // Any model not matched above falls through to null. That includes the registered
            // EventHandlerModel, EventsModel and WidgetOptionsModel.
            formModel is WidgetSizeModel -> {
                WidgetSizeComponent()
            }
            else -> null
        }
    }

    /**
     * Only eight value model types get a dedicated editor: bitmap, font style, icon resource,
     * margins, paddings, text alignment, widget gravity and widget size. Any other value model
     * returns null. Each editor receives the fragment and the model, smart-cast to its concrete
     * type by the matching `is` check. As in getComponent, the first matching branch wins.
     */
    override fun getValueEditor(
        fragment: EditorFragment,
        valueModel: ValueModel<*, *>
    ): ValueEditor<*, *, *>? = when {
        // A bitmap value is edited with ImageResourceEditor, matching the ImageResourceComponent
        // that getComponent builds for the same model.
        valueModel is BitmapModel -> {
            ImageResourceEditor(fragment, valueModel)
        }
        valueModel is FontStyleModel -> {
            FontStyleEditor(fragment, valueModel)
        }
        valueModel is IconResourceModel-> {
            IconResourceEditor(fragment, valueModel)
        }
        valueModel is MarginsModel -> {
            MarginsEditor(fragment, valueModel)
        }
        valueModel is PaddingsModel -> {
            PaddingsEditor(fragment, valueModel)
        }
        valueModel is TextAlignmentModel -> {
            TextAlignmentEditor(fragment, valueModel)
        }
        valueModel is WidgetGravityModel -> {
            WidgetGravityEditor(fragment, valueModel)
        }
        valueModel is WidgetSizeModel -> {
            WidgetSizeEditor(fragment, valueModel)
        }
        else -> null
    }
}
