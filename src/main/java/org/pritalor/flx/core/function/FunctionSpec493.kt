/*
 * Exposes fnNumberSign as a callable object, forwarding all three parameters unchanged and
 * narrowing the declared Any result to Long.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Reference to [fnNumberSign].
 */
internal object FunctionSpec493 : (Ctx, Array<Any?>, Int) -> Any {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Long = fnNumberSign(ctx, args, signatureIndex)
}
