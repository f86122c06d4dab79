/*
 * Forwards the context, argument array and index unchanged to fnHttpResponseData and returns its
 * flx Array; kotlin.Array is spelled out because the import makes plain Array mean the flx type.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.vm.Ctx

internal object HttpResponseDataFunction : (Ctx, kotlin.Array<Any?>, Int) -> Array {
    override fun invoke(ctx: Ctx, args: kotlin.Array<Any?>, index: Int): Array =
        fnHttpResponseData(ctx, args, index)
}
