/*
 * Typed lookups over option values: each getter evaluates the value stored under a key in the
 * given context and casts it, falling back when the key is absent or evaluates to null.
 */
package com.miviza.extension.widget.flx.type

import androidx.annotation.DrawableRes
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.type.Options
import org.pritalor.flx.core.vm.Ctx

/**
 * Extension of generic [Options] type for widget specific option types.
 */
class WidgetOptions: Options() {

    fun getFontStyle(
        ctx: Ctx,
        key: String,
        fallback: FontStyle,
    ): FontStyle {
        // A value of another type passes the null check and then fails the cast with
        // ClassCastException.
        return values.get(key).let {
            it?.eval(ctx) ?: fallback
        } as FontStyle
    }
    fun getIcon(
        ctx: Ctx,
        key: String,
        @DrawableRes fallback: Int,
    ): Int {
        // Here the fallback is applied outside the let, which gives the same result as the other
        // getters; the cast is to Int, matching the drawable id fallback.
        return (values.get(key).let {
            it?.eval(ctx)
        } ?: fallback) as Int
    }
    fun getMargins(
        ctx: Ctx,
        key: String,
        fallback: Margins,
    ): Margins {
        return values.get(key).let {
            it?.eval(ctx) ?: fallback
        } as Margins
    }
    fun getPaddings(
        ctx: Ctx,
        key: String,
        fallback: Paddings,
    ): Paddings {
        return values.get(key).let {
            it?.eval(ctx) ?: fallback
        } as Paddings
    }
    fun getTextAlignment(
        ctx: Ctx,
        key: String,
        fallback: TextAlignment,
    ): TextAlignment {
        return values.get(key).let {
            it?.eval(ctx) ?: fallback
        } as TextAlignment
    }
    fun getWidgetSize(
        ctx: Ctx,
        key: String,
        fallback: WidgetSize,
    ): WidgetSize {
        return values.get(key).let {
            it?.eval(ctx) ?: fallback
        } as WidgetSize
    }

    companion object {
        val empty: WidgetOptions = WidgetOptions()
    }

}
