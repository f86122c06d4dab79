/*
 * Shows a markup-text widget as an editor form. The constructor inflates the shared widget layout,
 * sets the title from titleResId and, only when the editor context enables clicks, sends a long
 * press and taps on the events and options buttons to the editor context. Each model update passes
 * the widget's argument models to updateWidgetsLayout under the markup-text spec.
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
import com.miviza.extension.widget.model.MarkupTextModel
import com.miviza.model.program.FormModel

class MarkupTextFormView(
    editorContext: EditorContext, markupTextModel: MarkupTextModel) :
    WidgetFormView<MarkupTextModel>(editorContext, markupTextModel) {

    private val optionsButton: ImageButton
    private val eventHandlersButton: ImageButton

    /**
     * Set from the binding's layoutArgs in init and then handed to updateWidgetsLayout on every
     * model update.
     */
    override val argsLayout: LinearLayout

    override val titleResId: Int get() {
        return R.string.text_widget_markup_text
    }

    init {
        // Passing true attaches the inflated views directly under this form view.
        val binding = FormViewWidgetBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
        this.argsLayout = binding.layoutArgs
        this.eventHandlersButton = binding.imageButtonEventHandlers
        this.optionsButton = binding.imageButtonOptions

        titleTextView = binding.textWidgetFunctionName
        titleTextView.setText(titleResId)
        // With click listeners disabled, none of the three handlers is attached, so the form only
        // displays.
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
     * Runs the base update first, then gives the argument models to updateWidgetsLayout with the
     * MARKUP_TEXT spec.
     */
    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        updateWidgetsLayout(WidgetSpec.MARKUP_TEXT, argsLayout, model.argModels)
    }

    /**
     * This replaces the editor-opening tap handlers from init on both buttons, so a tap there
     * reports a selection instead.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        eventHandlersButton.setOnClickListener(listener)
        optionsButton.setOnClickListener(listener)
    }
}
