package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards the argument array and the signature index unchanged to fnNumberIsEven.
 */
object NumberIsEvenRef : (Ctx, Array<Any?>, Int) -> Boolean {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean = fnNumberIsEven(ctx, args, signatureIndex)
}
