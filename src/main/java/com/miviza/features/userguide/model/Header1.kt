/*
 * Level-1 heading; as a data class, equality and copies use text only.
 */
package com.miviza.features.userguide.model

data class Header1(
    override val text: String
) : Header(text = text, level = 1)
