/*
 * Exposes fnAnyToChar as a singleton function value, forwarding context, parameter array and index
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/** Function reference to [fnAnyToChar]. */
internal object FunctionSpec383 : (Ctx, Array<Any?>, Int) -> Char {
    override fun invoke(ctx: Ctx, params: Array<Any?>, index: Int): Char =
        fnAnyToChar(ctx, params, index)
}
