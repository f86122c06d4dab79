package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

/**
 * Thin adapter: args and datum pass to fnSetColor unchanged.
 */
internal object SetColorFn : (Ctx, Array<Any>, Int) -> Color {

    override fun invoke(ctx: Ctx, args: Array<Any>, datum: Int): Color =
        fnSetColor(ctx, args, datum)
}
