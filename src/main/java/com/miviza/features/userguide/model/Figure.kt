/*
 * A section that describes an image by drawable resource, caption and preferred size. Each setter
 * stores its lambda's result and returns this; fields left unset stay 0 or empty.
 */
package com.miviza.features.userguide.model

data class Figure(
    var drawable: Int = 0,
    var caption: String = "",
    var preferredWidth: Int = 0,
    var preferredHeight: Int = 0
): Section() {

    fun caption(string: () -> String) : Figure = apply {
        caption = string()
    }

    fun drawable(resource: () -> Int) : Figure = apply {
        drawable = resource()
    }

    fun preferredWidth(width: () -> Int) : Figure = apply {
        preferredWidth = width()
    }

    fun preferredHeight(height: () -> Int) : Figure = apply {
        preferredHeight = height()
    }
}
