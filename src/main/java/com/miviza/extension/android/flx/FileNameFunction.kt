/*
 * Turns the file name call into a function value that forwards the context, argument array and
 * index to fnFileName and returns its String.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Function reference to [fnFileName].
 */
internal object FileNameFunction : Function3<Ctx, Array<Any?>, Int, String> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): String = fnFileName(ctx, args, index)
}
