/*
 * Wraps fnFileNew as a function object that returns a File and passes the context, argument array
 * and index through unchanged.
 */
package com.miviza.extension.android.flx

import java.io.File

import org.pritalor.flx.core.vm.Ctx

internal object FileNewFunction : (Ctx, Array<Any?>, Int) -> File {

    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): File {
        return fnFileNew(ctx, args, index)
    }
}
