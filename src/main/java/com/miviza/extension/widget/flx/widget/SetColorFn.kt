package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

/**
 * Thin adapter: args and signatureIndex pass to fnSetColor unchanged.
 */
internal object SetColorFn : (Ctx, Array<Any>, Int) -> Color {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Color =
        fnSetColor(ctx, args, signatureIndex)
}
