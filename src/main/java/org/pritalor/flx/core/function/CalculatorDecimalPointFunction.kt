package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards all three parameters unchanged to fnCalculatorDecimalPoint; the result is a Double.
 */
object CalculatorDecimalPointFunction : Function3<Ctx, Array<Any?>, Int, Double> {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Double = fnCalculatorDecimalPoint(p1, p2, p3)
}
