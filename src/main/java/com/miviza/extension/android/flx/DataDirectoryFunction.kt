/*
 * Adapts fnDataDirectory into a function value that takes a context, an argument array and an
 * index and returns a File.
 */
package com.miviza.extension.android.flx

import java.io.File
import org.pritalor.flx.core.vm.Ctx

internal object DataDirectoryFunction : (Ctx, Array<Any?>, Int) -> File {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): File = fnDataDirectory(ctx, args, index)
}
