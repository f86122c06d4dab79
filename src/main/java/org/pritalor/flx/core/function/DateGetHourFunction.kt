package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and signatureIndex unchanged to fnDateGetHour; returns its Long.
 */
object DateGetHourFunction : (Ctx, Array<Any>, Int) -> Long {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Long =
        fnDateGetHour(ctx, args, signatureIndex)
}
