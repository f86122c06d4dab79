/*
 * One list entry: an index label followed by the item's text, which pageContext.markwon renders as
 * Markdown. NumberedListView creates one of these per item.
 */
package com.miviza.features.userguide.widget

import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.app.databinding.NumberedItemViewBinding

class NumberedItemView(pageContext: PageContext, index: Int, text: String): ConstraintLayout(pageContext.context) {
    private val indexTextView: TextView
    private val textTextView: TextView
    init {
        val binding = NumberedItemViewBinding.inflate(LayoutInflater.from(pageContext.context), this, true)
        indexTextView = binding.textViewItemNumber
        textTextView = binding.textViewItemText
        // The index gets a trailing dot, so 3 shows as "3.".
        indexTextView.text = "$index."
        pageContext.markwon.setMarkdown(textTextView, text)
    }
}
