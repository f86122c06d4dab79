/*
 * Base for heading sections, carrying their text and a fixed nesting level.
 */
package com.miviza.features.userguide.model

abstract class Header(
    open val text: String,
    val level: Int
) : Section()
