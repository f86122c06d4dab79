/*
 * Passes the context, arguments and index straight to fnHttpResponseValue and returns its String.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object HttpResponseValueFunction : (Ctx, Array<Any?>, Int) -> String {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): String =
        fnHttpResponseValue(ctx, args, index)
}
