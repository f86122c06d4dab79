/*
 * Callable object forwarding context, arguments and signature index unchanged to fnFloor and
 * returning its Double.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FloorFunction : (Ctx, Array<Any>, Int) -> Double {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) : Double {
        return fnFloor(ctx, args, signatureIndex)
    }
}
