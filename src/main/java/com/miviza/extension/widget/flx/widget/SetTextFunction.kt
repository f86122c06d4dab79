package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Exposes fnSetText as a function value, passing ctx, args and signatureIndex through unchanged.
 */
internal object SetTextFunction : (Ctx, Array<Any?>, Int) -> String? {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): String? = fnSetText(ctx, args, signatureIndex)
}
