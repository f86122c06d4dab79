/*
 * Gravity flags, each a distinct single bit, that can be combined into one integer.
 */
package com.miviza.extension.widget.flx.type

import com.miviza.model.program.WrapperEnum

enum class WidgetGravity(
    override val value: Int,
    val valueName: String,
): WrapperEnum<Int> {
    LEFT(0x1, "left"),
    RIGHT(0x2, "right"),
    CENTER(0x4, "center"),
    TOP(0x8, "top"),
    BOTTOM(0x10, "bottom"),
    CENTER_HORIZONTAL(0x20, "center horizontal"),
    CENTER_VERTICAL(0x40, "center vertical");

    /**
     * For example, with 0x14, CENTER and BOTTOM report true and TOP reports false.
     */
    fun hasBit(gravity: Int): Boolean {
        return (gravity and value) != 0
    }
}
