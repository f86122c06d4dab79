/*
 * Wraps fnDateGetYear as a function object, forwarding every argument and returning its Long.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object DateYearFunction : Function3<Ctx, Array<Any?>, Int, Long> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Long = fnDateGetYear(ctx, args, signatureIndex)
}
