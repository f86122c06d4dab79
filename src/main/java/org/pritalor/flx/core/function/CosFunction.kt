package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards the context, argument array and integer unchanged to fnCos, returning Double.
 */
object CosFunction : Function3<Ctx, Array<Any?>, Int, Double> {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Double = fnCos(p1, p2, p3)
}
