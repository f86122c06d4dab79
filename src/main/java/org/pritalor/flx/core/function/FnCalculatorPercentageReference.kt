/*
 * Wraps fnCalculatorPercentage as a function object, passing context, argument array and index
 * through unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FnCalculatorPercentageReference : (Ctx, Array<Any?>, Int) -> Double {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int) = fnCalculatorPercentage(ctx, args, index)
}
