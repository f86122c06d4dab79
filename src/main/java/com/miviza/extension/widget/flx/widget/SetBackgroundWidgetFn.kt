/*
 * Forwards context, arguments and signature index unchanged to fnSetBackground, the same target
 * SetBackgroundRgbaFn uses, and returns its Color.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

internal object SetBackgroundWidgetFn :(Ctx, Array<Any>, Int) -> Color {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Color =
        fnSetBackground(ctx, args, signatureIndex)
}
