/*
 * Turns the parent-file call into a function value that forwards the context, argument array and
 * index to fnFileParentFile and returns its nullable result.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Function reference to [fnFileParentFile].
 */
internal object FileParentFileFunction : Function3<Ctx, Array<Any?>, Int, Any?> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Any? = fnFileParentFile(ctx, args, index)
}
