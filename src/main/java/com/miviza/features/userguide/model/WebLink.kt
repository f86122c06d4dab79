package com.miviza.features.userguide.model

/**
 * A link to a web page, shown with its title; a tap opens url in a browser.
 */
data class WebLink(
    val title: String,
    val url: String
) : Section()
