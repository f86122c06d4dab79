package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards the argument array and the signature index unchanged to fnStringButlast.
 */
object StringButlastRef : (Ctx, Array<Any?>, Int) -> String {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): String = fnStringButlast(ctx, args, signatureIndex)
}
