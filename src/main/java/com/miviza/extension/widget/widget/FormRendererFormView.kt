/*
 * Shows a form-renderer widget in the editor as a card with a title, a row of argument views and
 * two buttons that open its event and option editors. The constructor inflates the shared widget
 * layout, stores the parts it needs later, and sets the title. Only when the editor context
 * enables click listeners does it wire a long press to the form-actions menu and the two buttons
 * to the model's event and option sub-models. Each model update runs the base handling first and
 * then rebuilds the argument row from the model's argument list.
 */
package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.miviza.R
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewWidgetBinding
import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.FormRendererModel
import com.miviza.model.program.FormModel

class FormRendererFormView(editorContext: EditorContext, formRendererModel: FormRendererModel)
    : WidgetFormView<FormRendererModel>(editorContext, formRendererModel) {

    override val argsLayout: LinearLayout
    private val eventHandlersButton: ImageButton
    private val optionsButton: ImageButton

    init {
        // Inflating with attachToParent set to true adds the layout as children of this view, so
        // the fields below refer to views already on screen.
        val binding = FormViewWidgetBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
        argsLayout = binding.layoutArgs
        eventHandlersButton = binding.imageButtonEventHandlers
        optionsButton = binding.imageButtonOptions
        titleTextView = binding.textWidgetFunctionName
        titleTextView.setText(titleResId)

        // When the context disables listeners, no editing handlers are set at all; a selection
        // listener can still be attached later.
        if (editorContext.areClickListenersEnabled()) {
            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }

            eventHandlersButton.setOnClickListener {
                editorContext.doOpenEditorFor(model.eventsModel)
            }

            optionsButton.setOnClickListener {
                editorContext.doOpenEditorFor(model.optionsModel)
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) = super.onModelUpdated(formModel).also {
        // The whole argModels list is passed, so the row gets one slot per argument the model
        // holds.
        updateWidgetsLayout(WidgetSpec.FORM_RENDERER, argsLayout, model.argModels)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        // Selection mode replaces the buttons' editor-opening handlers with the same listener, so
        // tapping a button selects the form instead of opening an editor.
        eventHandlersButton.setOnClickListener(listener)
        optionsButton.setOnClickListener(listener)
    }

    override val titleResId: Int get() = R.string.text_widget_form_renderer
}
