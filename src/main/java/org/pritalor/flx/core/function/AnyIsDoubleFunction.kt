package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and signatureIndex unchanged to fnAnyIsDoubleQ; returns its Boolean.
 */
object AnyIsDoubleFunction : (Ctx, Array<Any>, Int) -> Boolean {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Boolean =
        fnAnyIsDoubleQ(ctx, args, signatureIndex)
}
