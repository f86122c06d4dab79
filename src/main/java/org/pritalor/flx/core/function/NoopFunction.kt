package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes the context, the argument array and the count unchanged to fnNoop and returns Unit.
 */
internal object NoopFunction : (Ctx, Array<Any?>, Int) -> Unit {

    override fun invoke(ctx: Ctx, args: Array<Any?>, argCount: Int): Unit =
        fnNoop(ctx, args, argCount)
}
