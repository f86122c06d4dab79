/*
 * Wraps fnDateGetMonth as a function object; the arguments pass through unchanged and its Long
 * comes back.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object DateMonthFunction : Function3<Ctx, Array<Any?>, Int, Long> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Long = fnDateGetMonth(ctx, args, signatureIndex)
}
