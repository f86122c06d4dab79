/*
 * Exposes fnAnyIsSet as a callable object, forwarding context, argument array and signature index
 * unchanged and returning its Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Reference to [fnAnyIsSet].
 */
internal object FunctionSpec495 : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean = fnAnyIsSet(ctx, args, signatureIndex)
}
