package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyToStringFunction : (ctx: Ctx, args: Array<Any?>, signatureIndex: Int) -> String {
    /**
     * Forwards ctx, args and signatureIndex unchanged, so fnAnyToString alone decides the result.
     */
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): String =
        fnAnyToString(ctx, args, signatureIndex)
}
