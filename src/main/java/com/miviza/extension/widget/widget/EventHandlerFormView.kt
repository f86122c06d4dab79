/*
 * Shows a single event handler in the editor as an icon and a name label inflated into this view.
 * When clicks are enabled, tapping either part opens the handler's editor and long-pressing shows
 * form actions. Model updates refresh the label from the handler's name, and selection mode swaps
 * the tap handlers for a selection listener.
 */
package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewEventHandlerBinding
import com.miviza.extension.widget.model.EventHandlerModel
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.FormModel

class EventHandlerFormView(editorContext: EditorContext,
                           eventHandlerModel: EventHandlerModel
) : FormView<EventHandlerModel>(editorContext, eventHandlerModel) {

    private val eventIcon: ImageView
    private val nameTextView: TextView

    init {
        FormViewEventHandlerBinding.inflate(LayoutInflater.from(editorContext.context), this, true).run {
            eventIcon = this.imageViewEvent
            nameTextView = this.textViewEventName
        }
        // Icon and label get identical handlers, so both parts of the row behave the same; with
        // clicks disabled, neither is installed.
        if (editorContext.areClickListenersEnabled()) {
            eventIcon.setOnClickListener {editorContext.doOpenEditorFor(model)}
            eventIcon.setOnLongClickListener { editorContext.doShowFormActions(model); true}
            nameTextView.setOnClickListener { editorContext.doOpenEditorFor(model) }
            nameTextView.setOnLongClickListener { editorContext.doShowFormActions(model); true}
        }
    }

    /**
     * Reads from the formModel argument rather than the stored model property; if a model of
     * another type arrives, the cast throws ClassCastException.
     */
    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)
        val model = formModel as EventHandlerModel
        nameTextView.text = model.name
    }

    /**
     * setOnClickListener replaces the open-editor handlers on both views, while their long-press
     * handlers stay in place.
     */
    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)
        eventIcon.setOnClickListener(listener)
        nameTextView.setOnClickListener(listener)
    }

    /**
     * Always returns false, reporting that this form cannot have views placed after it.
     */
    override fun canHaveSucceedingViews(): Boolean {
        return false
    }
}
