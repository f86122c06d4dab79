/*
 * Size modes whose code is the ordinal: MATCH_PARENT 0, WRAP_CONTENT 1, SPECIFIED 2.
 */
package com.miviza.extension.widget.flx.type

import com.miviza.model.program.WrapperEnum

enum class WidgetSizeModifier: WrapperEnum<Int> {
    MATCH_PARENT,
    WRAP_CONTENT,
    SPECIFIED;
    override val value: Int
        get() = ordinal
}
