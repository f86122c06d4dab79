/*
 * Level-4 heading; callers supply only the text, the level is fixed.
 */
package com.miviza.features.userguide.model

data class Header4(
    override val text: String
) : Header(text = text, level = 4)
