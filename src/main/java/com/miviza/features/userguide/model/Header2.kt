/*
 * Level-2 heading; callers supply only the text, the level is fixed.
 */
package com.miviza.features.userguide.model

data class Header2(
    override val text: String
) : Header(text = text, level = 2)
