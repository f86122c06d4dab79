/*
 * Displays one paragraph section by inflating its layout into itself and rendering the paragraph
 * text as Markdown through the page context's Markwon instance.
 */
package com.miviza.features.userguide.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.app.databinding.SectionParagraphViewBinding
import com.miviza.features.userguide.model.Paragraph

@SuppressLint("ViewConstructor")
class ParagraphView(
    pageContext: PageContext,
    paragraph: Paragraph
) : ConstraintLayout(pageContext.context), PageWidget<Paragraph> {

    private val paragraphTextView: TextView

    init {
        val layoutInflater = LayoutInflater.from(context)
        val binding = SectionParagraphViewBinding.inflate(layoutInflater, this, true)
        paragraphTextView = binding.textViewParagraph
        // The text is read once here during construction, so the shown content reflects the
        // paragraph at the time the view was built.
        pageContext.setMarkupText(paragraphTextView, paragraph.text)
    }
}
