/*
 * Shows a Link as a clickable row with its title and its index as the page number. A click
 * anywhere on the row passes the whole link to pageContext.gotoPage.
 */
package com.miviza.features.userguide.widget

import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.app.databinding.SectionLinkViewBinding
import com.miviza.features.userguide.model.Link

class LinkView(pageContext: PageContext, link: Link): ConstraintLayout(pageContext.context), PageWidget<Link> {
    private val titleTextView: TextView
    private val pageNumberTextView: TextView
    init {
        val binding= SectionLinkViewBinding.inflate(LayoutInflater.from(context), this, true)
        titleTextView = binding.textViewLink
        pageNumberTextView = binding.textViewPageNumber
        titleTextView.text = link.title
        // The index is shown unchanged, so an index of 3 shows as "3".
        pageNumberTextView.text = link.index.toString()
        setOnClickListener { pageContext.gotoPage(link) }
    }
}
