/*
 * Passes the context, arguments and index straight to fnHttpResponseStatusCode and returns its
 * Int.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object HttpResponseStatusCodeFunction : (Ctx, Array<Any?>, Int) -> Int {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Int =
        fnHttpResponseStatusCode(ctx, args, index)
}
