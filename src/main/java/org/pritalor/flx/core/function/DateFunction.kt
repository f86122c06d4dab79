package org.pritalor.flx.core.function

import java.util.Date
import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards the context, argument array and integer unchanged to fnDate, returning Date.
 */
object DateFunction : Function3<Ctx, Array<Any?>, Int, Date> {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Date = fnDate(p1, p2, p3)
}
