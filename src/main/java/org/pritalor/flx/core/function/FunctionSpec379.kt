/*
 * Exposes fnAnyToBoolean as a singleton function value, forwarding context, parameter array and
 * index unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/** Function reference to [fnAnyToBoolean]. */
internal object FunctionSpec379 : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, params: Array<Any?>, index: Int): Boolean =
        fnAnyToBoolean(ctx, params, index)
}
