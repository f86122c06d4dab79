package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes the context, the argument array and the signature index unchanged to fnNoop and returns Unit.
 */
internal object NoopFunction : (Ctx, Array<Any?>, Int) -> Unit {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Unit =
        fnNoop(ctx, args, signatureIndex)
}
