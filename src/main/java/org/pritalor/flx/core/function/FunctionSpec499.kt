/*
 * Exposes fnIsInstance as a callable object, forwarding context, argument array and signature
 * index unchanged and returning its Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Reference to [fnIsInstance].
 */
internal object FunctionSpec499 : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean = fnIsInstance(ctx, args, signatureIndex)
}
