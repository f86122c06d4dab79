/*
 * Wraps fnMin as a function object, passing context, arguments and index through unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FnMinReference : (Ctx, Array<Any?>, Int) -> Number {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int) = fnMin(ctx, args, index)
}
