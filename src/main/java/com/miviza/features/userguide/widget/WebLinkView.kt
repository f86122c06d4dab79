/*
 * Displays a web link section as its title text. Tapping the link sends an ACTION_VIEW intent for
 * the link URL, which the system resolves to an app that can open it.
 */
package com.miviza.features.userguide.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.miviza.app.databinding.SectionWebLinkViewBinding
import com.miviza.features.userguide.model.WebLink

@SuppressLint("ViewConstructor")
class WebLinkView(
    pageContext: PageContext,
    webLink: WebLink
) : ConstraintLayout(pageContext.context), PageWidget<WebLink> {

    private val titleTextView: TextView

    init {
        val layoutInflater = LayoutInflater.from(context)
        val binding = SectionWebLinkViewBinding.inflate(layoutInflater, this, true)
        titleTextView = binding.textViewLink
        titleTextView.text = webLink.title

        // The listener is on the whole view, not only the text. The cast requires the page
        // context's Context to be an Activity; if it is not, a ClassCastException is thrown when
        // the view is tapped.
        setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webLink.url))
            (pageContext.context as Activity).startActivity(intent)
        }
    }
}
