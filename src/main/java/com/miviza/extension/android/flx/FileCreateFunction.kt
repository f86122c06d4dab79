/*
 * Turns the file create call into a function value that forwards the context, argument array and
 * index to fnFileCreate unchanged.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Function reference to [fnFileCreate].
 */
internal object FileCreateFunction : Function3<Ctx, Array<Any?>, Int, Any?> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Any? = fnFileCreate(ctx, args, index)
}
