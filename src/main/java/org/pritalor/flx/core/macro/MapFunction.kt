package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes ctx, args and flags through untouched; nothing is checked in this lambda.
 */
internal val MapFunction = { ctx: Ctx, args: Array<Any?>, flags: Int ->
    fnMap(ctx, args, flags)
}
