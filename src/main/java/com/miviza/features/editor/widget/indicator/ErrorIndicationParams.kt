/*
 * Indicator params that also carry a mutable list of form errors, empty by default, which
 * ParserErrorIndicationHandler turns into the label text; text is not passed on, so it stays null.
 */
package com.miviza.features.editor.widget.indicator

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.miviza.model.program.error.FormError

class ErrorIndicationParams(
    val errors: MutableList<FormError> = mutableListOf(),
    @ColorRes foregroundColorRes: Int,
    @DrawableRes backgroundDrawableRes: Int,
    indicationHandler: IndicationHandler? = null,
    onClickCallback: ((FormViewIndicator) -> Unit)? = null
) : IndicatorParams(
    foregroundColorRes = foregroundColorRes,
    backgroundDrawableRes = backgroundDrawableRes,
    indicationHandler = indicationHandler,
    onClickCallback = onClickCallback
)
