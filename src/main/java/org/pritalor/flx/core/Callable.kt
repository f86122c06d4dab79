package org.pritalor.flx.core

import org.pritalor.flx.core.vm.Ctx

/**
 * Arguments are positional and may contain nulls; the result itself is non-null.
 */
interface Callable : Evaluable {
    fun call(
        ctx: Ctx,
        args: Array<Any?>
    ): Any
}
