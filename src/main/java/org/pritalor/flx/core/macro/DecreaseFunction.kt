/*
 * Wraps fnDecrease, which adds -1 to a symbol's value and stores the result back.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

internal class DecreaseFunction : (Ctx, Array<Any>, Int) -> Number {
    override fun invoke(ctx: Ctx, args: Array<Any>, index: Int): Number =
        fnDecrease(ctx, args, index)
}
