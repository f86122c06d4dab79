/*
 * Displays a TextModel as an editor form by inflating the widget layout into itself and binding
 * the title, argument container and two buttons. When the editor allows click listeners, a long
 * press shows the form actions and the buttons open the model's events and options editors. Each
 * model update rebuilds the argument row from the text widget spec through the base class.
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
import com.miviza.extension.widget.model.TextModel
import com.miviza.model.program.FormModel

class TextFormView(
    editorContext: EditorContext,
    textModel: TextModel
) : WidgetFormView<TextModel>(editorContext, textModel) {

    override val argsLayout: LinearLayout
    override val titleResId: Int = R.string.text_widget_text
    private val eventHandlersButton: ImageButton
    private val optionsButton: ImageButton

    init {
        // Passing true attaches the inflated views directly to this form view.
        val binding = FormViewWidgetBinding.inflate(LayoutInflater.from(editorContext.context), this, true)

        // The base class reads argsLayout when it rebuilds arguments and when it installs the
        // selection listener, so it has to be assigned here.
        argsLayout = binding.layoutArgs
        eventHandlersButton = binding.imageButtonEventHandlers
        optionsButton = binding.imageButtonOptions
        titleTextView = binding.textWidgetFunctionName

        titleTextView.setText(titleResId)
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

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        updateWidgetsLayout(WidgetSpec.TEXT, argsLayout, model.argModels)
    }

    /**
     * A view holds one click listener, so in selection mode both buttons stop opening their
     * editors and report the selection instead.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        eventHandlersButton.setOnClickListener(listener)
        optionsButton.setOnClickListener(listener)
    }
}
