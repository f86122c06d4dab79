/*
 * Named text alignment choices, each carrying a numeric code and a display name.
 */
package com.miviza.extension.widget.flx.type

import com.miviza.model.program.WrapperEnum

enum class TextAlignment(
    val textAlignment: Int,
    val valueName: String,
): WrapperEnum<Int> {
    GRAVITY(0x01, "gravity"),
    CENTER(0x04, "center"),
    INHERIT(0, "inherit"),
    TEXT_START(0x02, "text start"),
    TEXT_END(0x03, "text end"),
    VIEW_START(0x05, "view start"),
    VIEW_END(0x06, "view end");
    /**
     * Exposes the declared code, not the ordinal, so CENTER gives 4.
     */
    override val value: Int
        get() = textAlignment
}
