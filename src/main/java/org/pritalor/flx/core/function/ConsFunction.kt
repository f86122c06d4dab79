package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards the context, argument array and integer unchanged to fnCons, typed as List.
 */
object ConsFunction : Function3<Ctx, Array<Any?>, Int, List> {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): List = fnCons(p1, p2, p3)
}
