package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringChopFunctionReference : (Ctx, Array<out Any?>, Int) -> String {

    /**
     * from marks where this call's arguments begin in args; Ctx does the work.
     */
    override operator fun invoke(ctx: Ctx, args: Array<out Any?>, from: Int): String =
        with(ctx) { fnStringChop(args, from) }
}
