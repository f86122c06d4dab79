/*
 * Wraps fnAnyToLong as a function object, forwarding context, arguments and signature index
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FnAnyToLong : (Ctx, Array<out Any>, Int) -> Long {

    override fun invoke(ctx: Ctx, args: Array<out Any>, sigIndex: Int): Long =
        fnAnyToLong(ctx, args, sigIndex)
}
