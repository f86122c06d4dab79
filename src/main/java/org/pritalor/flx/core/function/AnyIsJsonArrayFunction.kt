/*
 * Callable that passes the context, argument array and index unchanged to fnAnyIsJsonArray and
 * returns its Boolean result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyIsJsonArrayFunction : (Ctx, Array<Any>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, index: Int): Boolean =
        fnAnyIsJsonArray(ctx, args, index)
}
