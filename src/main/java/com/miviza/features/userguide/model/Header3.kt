/*
 * Level-3 heading, a Header subclass whose level is always 3.
 */
package com.miviza.features.userguide.model

data class Header3(
    override val text: String
) : Header(text = text, level = 3)
