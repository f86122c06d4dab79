/*
 * Renders a button widget as an editor form. A widget layout is inflated into this view and the
 * title comes from titleResId. When the editor enables clicks, a long press shows form actions and
 * two image buttons open editors for the model's events and options sub-models. Each model update
 * rebuilds the argument rows under WidgetSpec.BUTTON.
 */
package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.api.model.EditorModel
import com.miviza.app.databinding.FormViewWidgetBinding
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ButtonModel
import com.miviza.model.program.FormModel

class ButtonFormView(editorContext: EditorContext,
                     buttonModel: ButtonModel)
    : WidgetFormView<ButtonModel>(editorContext, buttonModel) {

    private val eventHandlersButton: ImageButton
    private val optionsButton: ImageButton
    override val argsLayout: LinearLayout

    init {
        // The binding attaches itself to this view, and the run block assigns the three non-null
        // vals declared above without initializers; titleTextView is also assigned here so the
        // setText call below has a view to write to.
        FormViewWidgetBinding.inflate(LayoutInflater.from(editorContext.context), this, true).run {
            argsLayout = this.layoutArgs
            eventHandlersButton = this.imageButtonEventHandlers
            optionsButton = this.imageButtonOptions
            titleTextView = this.textWidgetFunctionName
        }
        titleTextView.setText(titleResId)
        // With click listeners disabled, none of these handlers are installed, and the view reacts
        // only to listeners added later through setOnClickSelectionListener.
        if (editorContext.areClickListenersEnabled()) {
            setOnLongClickListener {editorContext.doShowFormActions(model); true}
            // Both casts assume the sub-models are EditorModel instances; any other type throws
            // ClassCastException at click time, not at construction.
            eventHandlersButton.setOnClickListener { editorContext.doOpenEditorFor(model.eventsModel as EditorModel) }
            optionsButton.setOnClickListener { editorContext.doOpenEditorFor(model.optionsModel as EditorModel) }
        }
    }

    override val titleResId: Int
        get() = R.string.text_widget_button

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // Argument rows are rebuilt from model.argModels after the base update has run.
        updateWidgetsLayout(WidgetSpec.BUTTON, argsLayout, model.argModels)
    }

    /**
     * setOnClickListener replaces the editor-opening handlers set in init, so in selection mode a
     * tap on either image button runs the selection listener instead of opening a sub-editor.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        eventHandlersButton.setOnClickListener(listener)
        optionsButton.setOnClickListener(listener)
    }
}
