/*
 * Exposes fnAnyToDouble as a singleton function value, forwarding context, parameter array and
 * index unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/** Function reference to [fnAnyToDouble]. */
internal object FunctionSpec385 : (Ctx, Array<Any?>, Int) -> Double {
    override fun invoke(ctx: Ctx, params: Array<Any?>, index: Int): Double =
        fnAnyToDouble(ctx, params, index)
}
