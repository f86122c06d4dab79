/*
 * Shows a radio-button widget as an editor form built on the shared widget layout. Construction
 * binds the argument area, the title and the two buttons. When the editor context allows clicks, a
 * long press shows form actions and the buttons open the events or options editor. Updates feed
 * the argument models to updateWidgetsLayout under the radio-button spec.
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
import com.miviza.extension.widget.model.RadioButtonModel
import com.miviza.model.program.FormModel

class RadioButtonFormView(
    editorContext: EditorContext, radioButtonModel: RadioButtonModel) :
    WidgetFormView<RadioButtonModel>(editorContext, radioButtonModel) {

    private val optionsButton: ImageButton
    private val eventHandlersButton: ImageButton

    /**
     * Filled from layoutArgs during init and reused as the target of updateWidgetsLayout.
     */
    override val argsLayout: LinearLayout

    override val titleResId: Int get() {
        return R.string.text_widget_radio_button
    }

    init {
        // The inflated views are attached directly under this form view.
        val binding = FormViewWidgetBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
        this.argsLayout = binding.layoutArgs
        this.eventHandlersButton = binding.imageButtonEventHandlers
        this.optionsButton = binding.imageButtonOptions

        titleTextView = binding.textWidgetFunctionName
        titleTextView.setText(titleResId)
        // Without enabled click listeners, the form gets no long-press or button handlers.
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

    /**
     * The base class handles the update first, and then the argument rows are passed on with the
     * RADIO_BUTTON spec.
     */
    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        updateWidgetsLayout(WidgetSpec.RADIO_BUTTON, argsLayout, model.argModels)
    }

    /**
     * The selection listener takes over the tap handlers of both buttons, so they stop opening
     * their editors.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        eventHandlersButton.setOnClickListener(listener)
        optionsButton.setOnClickListener(listener)
    }
}
