/*
 * Turns the is-directory check into a function value that forwards the context, argument array and
 * index to fnFileIsDirectory and returns its Boolean.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Function reference to [fnFileIsDirectory].
 */
internal object FileIsDirectoryFunction : Function3<Ctx, Array<Any?>, Int, Boolean> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Boolean = fnFileIsDirectory(ctx, args, index)
}
