/*
 * Forwards all three arguments to fnNumberBitOr and returns its nullable Number unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object BitOrFunction : (Ctx, Array<Any?>, Int) -> Number? {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Number? =
        fnNumberBitOr(ctx, args, signatureIndex)
}
