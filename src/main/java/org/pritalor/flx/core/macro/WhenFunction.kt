package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

/**
 * Hands ctx, args and flags over unchanged; no argument checking happens here.
 */
internal val WhenFunction = { ctx: Ctx, args: Array<Any?>, flags: Int ->
    fnWhen(ctx, args, flags)
}
