/*
 * Forwards to fnArrayAddAll, which adds the elements of args[1] to the array in args[0] and
 * returns that same array.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.vm.Ctx

internal object ArrayAddAllFunction : (Ctx, kotlin.Array<Any>, Int) -> Array {
    override operator fun invoke(ctx: Ctx, args: kotlin.Array<Any>, returnResult: Int) =
            fnArrayAddAll(ctx, args, returnResult)
}
