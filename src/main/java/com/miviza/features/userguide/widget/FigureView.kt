/*
 * Shows a Figure as an image over a caption. The image is set from the figure's drawable resource,
 * and the caption goes through pageContext.setMarkupText. A Figure's preferred size is applied
 * only when CenterView wraps it.
 */
package com.miviza.features.userguide.widget

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.app.databinding.SectionFigureViewBinding
import com.miviza.features.userguide.model.Figure

class FigureView(pageContext: PageContext, figure: Figure): ConstraintLayout(pageContext.context), PageWidget<Figure> {
    private val figureImageView: ImageView
    private val captionTextView: TextView
    init {
        val binding = SectionFigureViewBinding.inflate(LayoutInflater.from(context), this, true)
        figureImageView = binding.imageViewFigure
        captionTextView = binding.textViewCaption
        figureImageView.setImageResource(figure.drawable)
        pageContext.setMarkupText(captionTextView, figure.caption)
    }
}
