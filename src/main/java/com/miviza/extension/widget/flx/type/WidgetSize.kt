/*
 * Width and height, each with a modifier; defaults to zero and wrap-content on both axes.
 */
package com.miviza.extension.widget.flx.type

data class WidgetSize(
    val width: Int = 0,
    val widthModifier: WidgetSizeModifier = WidgetSizeModifier.WRAP_CONTENT,
    val height: Int = 0,
    val heightModifier: WidgetSizeModifier = WidgetSizeModifier.WRAP_CONTENT,
)
