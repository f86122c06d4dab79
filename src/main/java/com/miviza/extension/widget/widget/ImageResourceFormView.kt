/*
 * Displays a bitmap value as a line of text naming the image, which the user can tap to edit. The
 * constructor inflates the layout and, only when the editor context enables click listeners, sets
 * a tap to open the value editor and a long press to open the form-actions menu. Each model update
 * runs the base handling and then rewrites the text from the current value.
 */
package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewImageResourceBinding
import com.miviza.extension.widget.model.BitmapModel
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.FormModel

class ImageResourceFormView(editorContext: EditorContext, bitmapModel: BitmapModel) : FormView<BitmapModel>(editorContext, bitmapModel) {

    private val imageNameTextView: TextView

    init {
        val binding = FormViewImageResourceBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
        imageNameTextView = binding.textViewDisplayableValue

        if (editorContext.areClickListenersEnabled()) {
            setOnClickListener {
                editorContext.doEditValue(model)
            }

            setOnLongClickListener {
                editorContext.doShowFormActions(model)
                true
            }
        }
    }

    override fun onModelUpdated(formModel: FormModel<*>) = super.onModelUpdated(formModel).also {
        model.value.run {
            // Inside run, isValid() is called on model.value; a valid value shows its name, and
            // any other value shows the "<undefined>" placeholder.
            imageNameTextView.text = if (isValid()) model.value.name else "<undefined>"
        }
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) = super.setOnClickSelectionListener(listener).also {
        // The text view also gets the selection listener, so a tap on the name itself selects the
        // form.
        imageNameTextView.setOnClickListener(listener)
    }
}
