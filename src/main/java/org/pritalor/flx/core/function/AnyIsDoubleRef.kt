package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards the argument array and the signature index unchanged to fnAnyIsDoubleQ.
 */
object AnyIsDoubleRef : (Ctx, Array<Any?>, Int) -> Boolean {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean = fnAnyIsDoubleQ(ctx, args, signatureIndex)
}
