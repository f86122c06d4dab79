package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and signatureIndex unchanged to fnDateGetMillisecond; returns its Long.
 */
object DateGetMillisecondFunction : (Ctx, Array<Any>, Int) -> Long {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Long =
        fnDateGetMillisecond(ctx, args, signatureIndex)
}
