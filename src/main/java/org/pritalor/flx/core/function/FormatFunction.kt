/*
 * Callable object forwarding context, arguments and signature index unchanged to fnFormat and
 * returning its String.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FormatFunction : (Ctx, Array<Any>, Int) -> String {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) : String {
        return fnFormat(ctx, args, signatureIndex)
    }
}
