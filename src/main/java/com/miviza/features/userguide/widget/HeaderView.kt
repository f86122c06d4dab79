/*
 * Renders a Header by choosing one of four layouts by header level, 1 through 4, and putting the
 * header text into that layout's text view. The text is set as plain text, unlike the captions in
 * the other section views, which go through setMarkupText.
 */
package com.miviza.features.userguide.widget

import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.app.databinding.SectionHeader1ViewBinding
import com.miviza.app.databinding.SectionHeader2ViewBinding
import com.miviza.app.databinding.SectionHeader3ViewBinding
import com.miviza.app.databinding.SectionHeader4ViewBinding
import com.miviza.features.userguide.model.Header

class HeaderView(pageContext: PageContext, val header: Header): ConstraintLayout(pageContext.context), PageWidget<Header> {
    private val headerTextView: TextView
    init {
        val level = header.level
        // Every branch either assigns headerTextView or throws, which lets the val be set exactly
        // once.
        if (level == 1) {
            val binding = SectionHeader1ViewBinding.inflate(LayoutInflater.from(context), this, true)
            headerTextView = binding.textViewHeader
        } else if (level == 2) {
            val binding = SectionHeader2ViewBinding.inflate(LayoutInflater.from(context), this, true)
            headerTextView = binding.textViewHeader
        } else if (level == 3) {
            val binding = SectionHeader3ViewBinding.inflate(LayoutInflater.from(context), this, true)
            headerTextView = binding.textViewHeader
        } else if (level == 4) {
            val binding = SectionHeader4ViewBinding.inflate(LayoutInflater.from(context), this, true)
            headerTextView = binding.textViewHeader
        } else {
            // Any level outside 1 to 4, such as 0 or 5, makes construction fail.
            throw IllegalStateException()
        }
        headerTextView.text = header.text
    }
}
