package com.miviza.extension.widget.flx.type

import android.graphics.Typeface
import com.miviza.model.program.WrapperEnum

/**
 * The style of a text widget's typeface; the value is the matching Typeface style. Projects save
 * the constant's name, so the names stay.
 */
enum class FontStyle(
    override val value: Int,
): WrapperEnum<Int> {
    NORMAL(Typeface.NORMAL),
    BOLD(Typeface.BOLD),
    ITALIC(Typeface.ITALIC),
    BOLD_ITALIC(Typeface.BOLD_ITALIC);
}
