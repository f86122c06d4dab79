package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Returns String; ctx, args and signatureIndex pass unchanged into fnStringReverse.
 */
internal object StringReverseFunction : (Ctx, Array<Any?>, Int) -> String {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnStringReverse(ctx, args, signatureIndex)
}
