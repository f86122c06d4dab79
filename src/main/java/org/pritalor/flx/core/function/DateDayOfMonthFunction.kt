/*
 * Wraps fnDateGetDay as a function object, forwarding every argument and returning its Long result
 * as is.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object DateDayOfMonthFunction : Function3<Ctx, Array<Any?>, Int, Long> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Long = fnDateGetDay(ctx, args, signatureIndex)
}
