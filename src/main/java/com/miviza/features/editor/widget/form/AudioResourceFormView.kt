/*
 * Shows the name of an audio resource. A click opens the value editor and a long click shows form
 * actions. The name is resolved through the project context when the editor has one and without it
 * otherwise. This happens both in the constructor and on each model update, so the label follows
 * the model.
 */
package com.miviza.features.editor.widget.form

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewAudioResourceBinding
import com.miviza.model.program.FormModel
import com.miviza.model.program.resource.AudioUriModel

class AudioResourceFormView(
    editorContext: EditorContext,
    audioUriModel: AudioUriModel
) : FormView<AudioUriModel>(editorContext, audioUriModel) {

    private val valueTextView: TextView

    init {
        val inflater: LayoutInflater = LayoutInflater.from(editorContext.context)
        val viewBinding: FormViewAudioResourceBinding =
            FormViewAudioResourceBinding.inflate(inflater, this, true)

        this.valueTextView = viewBinding.textViewDisplayableValue
        // Same choice as in onModelUpdated; the two must stay in step, or the label would change
        // form after the first update.
        this.valueTextView.text =
            if (editorContext.hasProjectContext())
                this.model.getResourceName(editorContext.projectContext)
            else
                this.model.getResourceName()
        if (editorContext.areClickListenersEnabled()) {
            this.setOnClickListener { editorContext.doEditValue(this.model) }
            this.setOnLongClickListener {
                editorContext.doShowFormActions(this.model)
                true
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) {
        super.onModelUpdated(formModel)

        this.valueTextView.text =
            if (this.editorContext.hasProjectContext())
                this.model.getResourceName(this.editorContext.projectContext)
            else
                this.model.getResourceName()
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) {
        super.setOnClickSelectionListener(listener)

        // Selection clicks are taken on the text view, in addition to whatever the base class does
        // with the listener.
        this.valueTextView.setOnClickListener(listener)
    }
}
