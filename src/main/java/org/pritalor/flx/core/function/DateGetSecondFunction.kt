package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and signatureIndex unchanged to fnDateGetSecond; returns its Long.
 */
object DateGetSecondFunction : (Ctx, Array<Any>, Int) -> Long {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Long =
        fnDateGetSecond(ctx, args, signatureIndex)
}
