/*
 * Wraps fnDate as a function object returning a java.util.Date, with ctx, args and signatureIndex
 * passed unchanged.
 */
package org.pritalor.flx.core.function

import java.util.Date
import org.pritalor.flx.core.vm.Ctx

object DateFunction : Function3<Ctx, Array<Any?>, Int, Date> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Date = fnDate(ctx, args, signatureIndex)
}
