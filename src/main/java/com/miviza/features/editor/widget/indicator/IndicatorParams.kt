/*
 * Styling and behaviour for a FormViewIndicator: colour and drawable resources, optional fixed
 * text, a handler and a click callback for the label.
 */
package com.miviza.features.editor.widget.indicator

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

open class IndicatorParams(
    @ColorRes val foregroundColorRes: Int,
    @DrawableRes val backgroundDrawableRes: Int,
    val text: String? = null,
    val indicationHandler: IndicationHandler? = null,
    val onClickCallback: ((FormViewIndicator) -> Unit)? = null
)
