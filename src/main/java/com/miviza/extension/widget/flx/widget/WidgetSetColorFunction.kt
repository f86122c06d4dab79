/*
 * Forwards each call, with context, arguments and signature index unchanged, to fnSetColor and
 * returns its Color.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

internal object WidgetSetColorFunction : (Ctx, Array<Any?>, Int) -> Color {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Color = fnSetColor(ctx, args, signatureIndex)
}
