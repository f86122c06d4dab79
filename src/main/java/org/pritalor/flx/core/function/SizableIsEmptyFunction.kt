/*
 * Callable that passes the context, argument array and index unchanged to fnSizableIsEmpty and
 * returns its Boolean result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object SizableIsEmptyFunction : (Ctx, Array<Any>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, index: Int): Boolean =
        fnSizableIsEmpty(ctx, args, index)
}
