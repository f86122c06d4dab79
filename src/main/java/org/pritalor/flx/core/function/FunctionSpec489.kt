/*
 * Exposes fnStringToLowerCase as a callable object, forwarding the context, argument array and
 * signature index unchanged and narrowing the declared Any result to String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Reference to [fnStringToLowerCase].
 */
internal object FunctionSpec489 : (Ctx, Array<Any?>, Int) -> Any {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): String = fnStringToLowerCase(ctx, args, signatureIndex)
}
