/*
 * Forwards context, arguments and signature index unchanged to fnSetBackground and returns its
 * Color; SetBackgroundWidgetFn calls the same function.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

internal object SetBackgroundRgbaFn : (Ctx, Array<Any>, Int) -> Color {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Color =
        fnSetBackground(ctx, args, signatureIndex)
}
