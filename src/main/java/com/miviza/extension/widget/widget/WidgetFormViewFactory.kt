/*
 * Turns an editor form model into the view that displays it: createView checks the model's runtime
 * type against a fixed list of widget models, plus the shared comment and parameter models, and
 * builds the matching form view with the editor context and that model. Each view is built from
 * the model alone and shares no state with other views. Any other model type fails with an
 * exception instead of falling back to a default view.
 */
package com.miviza.extension.widget.widget

import com.miviza.api.editor.EditorContext
import com.miviza.api.plugin.view.PluginFormViewFactory
import com.miviza.extension.widget.model.BitmapModel
import com.miviza.extension.widget.model.BottomSheetModel
import com.miviza.extension.widget.model.ButtonModel
import com.miviza.extension.widget.model.CenterModel
import com.miviza.extension.widget.model.CheckBoxModel
import com.miviza.extension.widget.model.ColumnModel
import com.miviza.extension.widget.model.ContainerModel
import com.miviza.extension.widget.model.EventHandlerModel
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
import com.miviza.extension.widget.model.SwitchModel
import com.miviza.extension.widget.model.TextAlignmentModel
import com.miviza.extension.widget.model.TextFieldModel
import com.miviza.extension.widget.model.TextModel
import com.miviza.extension.widget.model.WidgetGravityModel
import com.miviza.extension.widget.model.WidgetSizeModel
import com.miviza.features.editor.widget.form.CommentFormView
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.CommentModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.ParamModel

class WidgetFormViewFactory : PluginFormViewFactory() {
    /**
     * The branches are tested top to bottom and the first match wins, so if one model type ever
     * extends another, its branch must sit above its parent's. Some pairings do not share a name
     * prefix (ItemsListModel becomes ListFormView, BitmapModel becomes ImageResourceFormView), so
     * keep them in mind when adding cases. An unknown model throws IllegalStateException naming
     * its qualified class, so each new form model needs a branch here before the editor can show
     * it.
     */
    override fun createView(formModel: FormModel<*>, editorContext: EditorContext): FormView<*> {
        return when (formModel) {
            is BottomSheetModel -> BottomSheetFormView(editorContext, formModel)
            is ButtonModel -> ButtonFormView(editorContext, formModel)
            is CheckBoxModel -> CheckBoxFormView(editorContext, formModel)
            is CenterModel -> CenterFormView(editorContext, formModel)
            is ColumnModel -> ColumnFormView(editorContext, formModel)
            is CommentModel -> CommentFormView(editorContext, formModel)
            is ContainerModel -> ContainerFormView(editorContext, formModel)
            is EventHandlerModel -> EventHandlerFormView(editorContext, formModel)
            is FontStyleModel -> FontStyleFormView(editorContext, formModel)
            is FormRendererModel -> FormRendererFormView(editorContext, formModel)
            is IconModel -> IconFormView(editorContext, formModel)
            is IconResourceModel -> IconResourceFormView(editorContext, formModel)
            is ImageModel -> ImageFormView(editorContext, formModel)
            is ItemsListModel -> ListFormView(editorContext, formModel)
            is BitmapModel -> ImageResourceFormView(editorContext, formModel)
            is MarginsModel -> MarginsFormView(editorContext, formModel)
            is MarkupTextModel -> MarkupTextFormView(editorContext, formModel)
            is PaddingsModel -> PaddingsFormView(editorContext, formModel)
            is ParamModel -> ParamFormView(editorContext, formModel)
            is RadioButtonModel -> RadioButtonFormView(editorContext, formModel)
            is RadioGroupModel -> RadioGroupFormView(editorContext, formModel)
            is RowModel -> RowFormView(editorContext, formModel)
            is ScreenModel -> ScreenFormView(editorContext, formModel)
            is ScreenCodeModel -> ScreenCodeFormView(editorContext, formModel)
            is ScrollViewModel -> ScrollViewFormView(editorContext, formModel)
            is SliderModel -> SliderFormView(editorContext, formModel)
            is SpinnerModel -> SpinnerFormView(editorContext, formModel)
            is StackModel -> StackFormView(editorContext, formModel)
            is SwitchModel -> SwitchFormView(editorContext, formModel)
            is TextAlignmentModel -> TextAlignmentFormView(editorContext, formModel)
            is TextModel -> TextFormView(editorContext, formModel)
            is TextFieldModel -> TextFieldFormView(editorContext, formModel)
            is WidgetGravityModel -> WidgetGravityFormView(editorContext, formModel)
            is WidgetSizeModel -> WidgetSizeFormView(editorContext, formModel)
            else -> throw IllegalStateException("Unsupported FormModel: " + formModel::class.qualifiedName)
        }
    }
}
