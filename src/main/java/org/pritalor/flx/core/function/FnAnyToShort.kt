/*
 * Wraps fnAnyToShort as a function object, forwarding context, arguments and signature index
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FnAnyToShort : (Ctx, Array<out Any>, Int) -> Short {

    override fun invoke(ctx: Ctx, args: Array<out Any>, sigIndex: Int): Short =
        fnAnyToShort(ctx, args, sigIndex)
}
