/*
 * Callable object forwarding context, arguments and signature index unchanged to fnSequenceFirst
 * and returning its nullable result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object SequenceFirstFunction : (Ctx, Array<Any>, Int) -> Any? {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) : Any? {
        return fnSequenceFirst(ctx, args, signatureIndex)
    }
}
