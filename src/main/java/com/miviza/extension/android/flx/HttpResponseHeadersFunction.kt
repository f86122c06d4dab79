/*
 * Forwards the context, argument array and index unchanged to fnHttpResponseHeaders and returns
 * the flx Map it gives back.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.vm.Ctx

internal object HttpResponseHeadersFunction : (Ctx, Array<Any?>, Int) -> Map {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Map =
        fnHttpResponseHeaders(ctx, args, index)
}
