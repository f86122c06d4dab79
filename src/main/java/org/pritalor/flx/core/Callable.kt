package org.pritalor.flx.core

import org.pritalor.flx.core.vm.Ctx

/**
 * Arguments are positional and may contain nulls, and so may the result.
 */
interface Callable : Evaluable {
    fun call(
        ctx: Ctx,
        args: Array<Any?>
    ): Any?
}
