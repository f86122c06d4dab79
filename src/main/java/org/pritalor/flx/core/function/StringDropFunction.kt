package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and signatureIndex unchanged to fnStringDrop; returns its String.
 */
object StringDropFunction : (Ctx, Array<Any>, Int) -> String {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): String =
        fnStringDrop(ctx, args, signatureIndex)
}
