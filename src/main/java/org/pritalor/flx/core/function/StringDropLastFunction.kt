package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and signatureIndex unchanged to fnStringDropLast; returns its String.
 */
object StringDropLastFunction : (Ctx, Array<Any>, Int) -> String {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): String =
        fnStringDropLast(ctx, args, signatureIndex)
}
