/*
 * Adapts fnAnyToArray into a singleton function value that forwards its three arguments unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.vm.Ctx

/** Function reference to [fnAnyToArray]. */
internal object FunctionSpec377 : (Ctx, kotlin.Array<Any?>, Int) -> Array {
    /**
     * kotlin.Array is spelled out because Array here names the imported core type.
     */
    override fun invoke(ctx: Ctx, params: kotlin.Array<Any?>, index: Int): Array =
        fnAnyToArray(ctx, params, index)
}
