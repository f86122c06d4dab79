/*
 * Forwards all three arguments to fnNumberBitAnd and returns its nullable Number unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object BitAndFunction : (Ctx, Array<Any?>, Int) -> Number? {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Number? =
        fnNumberBitAnd(ctx, args, signatureIndex)
}
