package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards all three parameters unchanged to fnDateGetDay; the result is a Long.
 */
object DateDayOfMonthFunction : Function3<Ctx, Array<Any?>, Int, Long> {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Long = fnDateGetDay(p1, p2, p3)
}
