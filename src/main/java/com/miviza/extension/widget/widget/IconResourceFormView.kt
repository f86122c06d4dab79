/*
 * Displays an icon resource value as an image that the user can tap to edit. The constructor
 * inflates the layout and, only when the editor context enables click listeners, sets a tap to
 * open the value editor and a long press to open the form-actions menu. Each model update runs the
 * base handling and then redraws the image from the model's resource id.
 */
package com.miviza.extension.widget.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.miviza.api.editor.EditorContext
import com.miviza.app.databinding.FormViewIconResourceBinding
import com.miviza.extension.widget.model.IconResourceModel
import com.miviza.features.editor.widget.form.FormView
import com.miviza.model.program.FormModel

class IconResourceFormView(editorContext: EditorContext, iconResourceModel: IconResourceModel) : FormView<IconResourceModel>(editorContext, iconResourceModel) {

    private val iconImageView: ImageView

    init {
        val binding = FormViewIconResourceBinding.inflate(LayoutInflater.from(editorContext.context), this, true)
        iconImageView = binding.imageViewIcon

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
        // The image is set from model.iconRes on every update, so a changed value shows without
        // rebuilding the view.
        iconImageView.setImageResource(model.iconRes)
    }

    override fun setOnClickSelectionListener(listener: (View) -> Unit) = super.setOnClickSelectionListener(listener).also {
        // The image view also gets the selection listener, so a tap on the icon itself selects the
        // form.
        iconImageView.setOnClickListener(listener)
    }
}
