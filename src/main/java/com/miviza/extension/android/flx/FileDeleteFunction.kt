/*
 * Turns the file delete call into a function value that forwards the context, argument array and
 * index to fnFileDelete and returns its Boolean.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Function reference to [fnFileDelete].
 */
internal object FileDeleteFunction : Function3<Ctx, Array<Any?>, Int, Boolean> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Boolean = fnFileDelete(ctx, args, index)
}
