/*
 * Shows an icon widget in the editor as a card with a title, one argument slot and two buttons
 * that open its event and option editors. The constructor inflates the shared widget layout, keeps
 * references to its parts and sets the icon title. Only when the editor context enables click
 * listeners does it wire a long press to the form-actions menu and each button to its sub-model.
 * Each model update runs the base handling first and then rebuilds the argument row from the icon
 * argument.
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
import com.miviza.extension.widget.model.IconModel
import com.miviza.model.program.FormModel

class IconFormView(editorContext: EditorContext, iconModel: IconModel)
    : WidgetFormView<IconModel>(editorContext, iconModel) {

    override val argsLayout: LinearLayout
    private val eventHandlersButton: ImageButton
    private val optionsButton: ImageButton

    init {
        // The layout is attached to this view on inflation, so argsLayout and the buttons are live
        // children.
        val binding = FormViewWidgetBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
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

    override fun onModelUpdated(formModel: FormModel<*>) = super.onModelUpdated(formModel).also {
        // The single icon argument is wrapped in a one-item list to fit the list-based layout
        // update, giving the row exactly one slot.
        updateWidgetsLayout(WidgetSpec.ICON, argsLayout, listOf(model.iconArgModel))
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        // These calls overwrite the editor-opening handlers, so in selection mode tapping a button
        // selects the form.
        eventHandlersButton.setOnClickListener(listener)
        optionsButton.setOnClickListener(listener)
    }

    override val titleResId: Int get() = R.string.text_widget_icon
}
