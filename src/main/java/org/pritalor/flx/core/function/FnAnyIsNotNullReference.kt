/*
 * Wraps fnAnyIsNotNull as a function object, passing context, argument array and index through
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FnAnyIsNotNullReference : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Boolean  = fnAnyIsNotNull(ctx, args, index)
}
