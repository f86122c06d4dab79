/*
 * Forwards to fnCons, which returns a List of args[0] followed by the elements of args[1].
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.vm.Ctx

object ConsFunction : Function3<Ctx, Array<Any?>, Int, List> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): List = fnCons(ctx, args, signatureIndex)
}
