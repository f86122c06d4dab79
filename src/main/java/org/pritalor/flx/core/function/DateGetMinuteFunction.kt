package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and signatureIndex unchanged to fnDateGetMinute; returns its Long.
 */
object DateGetMinuteFunction : (Ctx, Array<Any>, Int) -> Long {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Long =
        fnDateGetMinute(ctx, args, signatureIndex)
}
