/*
 * Forwards its three arguments to fnFileWrite and returns that call's Boolean as is.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object FileWriteFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Boolean = fnFileWrite(ctx, args, index)
}
