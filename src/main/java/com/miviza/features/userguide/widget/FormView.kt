/*
 * Shows a Form as a caption above its form view, centered in a frame, with the same layout as
 * ComponentView. The view comes from pageContext.getFormView using the form's literal and its
 * isUsedAsSyntax flag. The caption is rendered through pageContext.setMarkupText.
 */
package com.miviza.features.userguide.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.app.databinding.SectionFormViewBinding
import com.miviza.features.userguide.model.Form

class FormView(pageContext: PageContext, val form: Form): ConstraintLayout(pageContext.context), PageWidget<Form> {
    private val formLayout: FrameLayout
    private val captionTextView: TextView
    init {
        val binding = SectionFormViewBinding.inflate(LayoutInflater.from(context), this, true)
        formLayout = binding.frameLayout
        captionTextView = binding.textViewFormCaption
        pageContext.setMarkupText(captionTextView, form.caption)
        val formView = pageContext.getFormView(form.literal, form.isUsedAsSyntax)
        // Set on the view before adding it, so the frame centers it at its natural size.
        formView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        formLayout.addView(formView)
    }
}
