package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringTrimStartFunction : (ctx: Ctx, args: Array<Any?>, offset: Int) -> String {
    /**
     * Forwards everything unchanged, so fnStringTrimStart alone decides the returned string.
     */
    override fun invoke(ctx: Ctx, args: Array<Any?>, offset: Int): String =
        fnStringTrimStart(ctx, args, offset)
}
