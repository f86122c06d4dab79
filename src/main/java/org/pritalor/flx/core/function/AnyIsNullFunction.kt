/*
 * Callable that passes the context, argument array and index unchanged to fnAnyIsNull and returns
 * its result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyIsNullFunction : (Ctx, Array<Any>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, index: Int): Boolean =
        fnAnyIsNull(ctx, args, index)
}
