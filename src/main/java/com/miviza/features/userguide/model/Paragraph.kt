package com.miviza.features.userguide.model

/**
 * A paragraph of Markdown text.
 */
data class Paragraph(
    val text: String
) : Section()
