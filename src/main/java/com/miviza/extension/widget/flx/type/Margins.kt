/*
 * Per-side margins; constructor order is top, left, bottom, right.
 */
package com.miviza.extension.widget.flx.type

data class Margins(
    val top: Int,
    val left: Int,
    val bottom: Int,
    val right: Int,
)
