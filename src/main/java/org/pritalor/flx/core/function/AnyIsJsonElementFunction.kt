/*
 * Callable that passes the context, argument array and index unchanged to fnAnyIsJsonElement and
 * returns its Boolean result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyIsJsonElementFunction : (Ctx, Array<Any>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, index: Int): Boolean =
        fnAnyIsJsonElement(ctx, args, index)
}
