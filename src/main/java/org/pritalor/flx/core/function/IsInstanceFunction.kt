/*
 * Callable that passes the context, argument array and index unchanged to fnIsInstance and returns
 * its result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object IsInstanceFunction : (Ctx, Array<Any>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, index: Int): Boolean =
        fnIsInstance(ctx, args, index)
}
