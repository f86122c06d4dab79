/*
 * Wraps fnAnyToNumber as a function object, forwarding context, arguments and signature index
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FnAnyToNumber : (Ctx, Array<out Any>, Int) -> Number {

    override fun invoke(ctx: Ctx, args: Array<out Any>, sigIndex: Int): Number =
        fnAnyToNumber(ctx, args, sigIndex)
}
