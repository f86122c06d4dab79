/*
 * Passes the context, arguments and index straight to fnHttpResponseIsSuccess and returns its
 * Boolean.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object HttpResponseIsSuccessFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Boolean =
        fnHttpResponseIsSuccess(ctx, args, index)
}
