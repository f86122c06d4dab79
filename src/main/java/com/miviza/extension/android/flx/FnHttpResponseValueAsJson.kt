package com.miviza.extension.android.flx

import com.google.gson.JsonObject
import org.pritalor.flx.core.vm.Ctx

/**
 * Callable wrapper; passes context, arguments and signatureIndex unchanged to fnHttpResponseValueAsJson.
 */
internal object FnHttpResponseValueAsJson : (Ctx, Array<Any?>, Int) -> JsonObject {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): JsonObject =
        fnHttpResponseValueAsJson(ctx, args, signatureIndex)
}
