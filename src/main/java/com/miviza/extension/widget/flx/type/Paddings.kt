/*
 * Per-side paddings; constructor order is top, left, bottom, right.
 */
package com.miviza.extension.widget.flx.type

data class Paddings(
    val top: Int,
    val left: Int,
    val bottom: Int,
    val right: Int,
)
