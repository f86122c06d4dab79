/*
 * Shows a Component as a caption above a centered form view, using the same section layout as
 * FormView. The binding inflates into this layout, and pageContext.setMarkupText renders the
 * caption. The form view comes from pageContext.getFormView for the component's formComponent.
 */
package com.miviza.features.userguide.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.app.databinding.SectionFormViewBinding
import com.miviza.features.userguide.model.Component

class ComponentView(pageContext: PageContext, val component: Component) : ConstraintLayout(pageContext.context), PageWidget<Component> {
    private val formLayout: FrameLayout
    private val captionTextView: TextView
    init {
        val binding = SectionFormViewBinding.inflate(LayoutInflater.from(context), this, true)
        formLayout = binding.frameLayout
        captionTextView = binding.textViewFormCaption
        pageContext.setMarkupText(captionTextView, component.caption)
        val formView = pageContext.getFormView(component.formComponent)
        // Wrap-content params with center gravity keep the form at its natural size in the middle
        // of the frame instead of stretching it.
        formView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        formLayout.addView(formView)
    }
}
