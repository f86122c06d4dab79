package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Exposes fnSetText as a function value, passing ctx, args and argCount through unchanged.
 */
internal object SetTextFunction : (Ctx, Array<Any?>, Int) -> String? {
    override fun invoke(ctx: Ctx, args: Array<Any?>, argCount: Int): String? = fnSetText(ctx, args, argCount)
}
