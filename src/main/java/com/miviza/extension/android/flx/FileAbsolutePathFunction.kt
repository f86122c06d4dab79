/*
 * Turns the absolute-path call into a function value that passes the context, argument array and
 * index to fnFileAbsolutePath unchanged.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Function reference to [fnFileAbsolutePath].
 */
internal object FileAbsolutePathFunction : Function3<Ctx, Array<Any?>, Int, String> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): String = fnFileAbsolutePath(ctx, args, index)
}
