/*
 * Exposes fnAnyToByte as a singleton function value, forwarding context, parameter array and index
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/** Function reference to [fnAnyToByte]. */
internal object FunctionSpec381 : (Ctx, Array<Any?>, Int) -> Byte {
    override fun invoke(ctx: Ctx, params: Array<Any?>, index: Int): Byte =
        fnAnyToByte(ctx, params, index)
}
