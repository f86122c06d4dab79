/*
 * Presents a text field widget as an editor form: it inflates the shared widget form layout, sets
 * the text field title, and routes long-press and the events and options buttons to EditorContext.
 * Each model update runs the base handling, then rebuilds the argument rows in argsLayout against
 * WidgetSpec.TEXT_FIELD.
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
import com.miviza.extension.widget.model.TextFieldModel
import com.miviza.model.program.FormModel

class TextFieldFormView(
    editorContext: EditorContext,
    textFieldModel: TextFieldModel
) : WidgetFormView<TextFieldModel>(editorContext, textFieldModel) {

    override val titleResId: Int
        get() = R.string.text_widget_text_field
    override val argsLayout: LinearLayout
    private val eventHandlersButton: ImageButton
    private val optionsButton: ImageButton

    init {
        // The inflated layout is attached to this form, which supplies every child view used by
        // the class, and the uninitialized vals must be assigned here before anything reads them.
        val root = FormViewWidgetBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
        argsLayout = root.layoutArgs
        eventHandlersButton = root.imageButtonEventHandlers
        optionsButton = root.imageButtonOptions
        titleTextView = root.textWidgetFunctionName
        titleTextView.setText(titleResId)

        // Long-press and button handlers exist only when EditorContext enables click listeners,
        // and otherwise presses have no effect here.
        if(editorContext.areClickListenersEnabled()) {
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

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        // Regenerates the text field's argument rows from model.argModels once the base class has
        // processed the update.
        updateWidgetsLayout(WidgetSpec.TEXT_FIELD, argsLayout, model.argModels)
    }

    /**
     * A button holds just one OnClickListener, so the init handlers are replaced, and from then on
     * both buttons forward clicks to the selection listener instead of opening the events or
     * options editors.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        eventHandlersButton.setOnClickListener(listener)
        optionsButton.setOnClickListener(listener)
    }
}
