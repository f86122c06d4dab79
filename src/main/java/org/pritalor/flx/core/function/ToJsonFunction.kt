/*
 * Wraps fnAnyToJson as a three-argument function object whose result is a Gson JsonObject.
 */
package org.pritalor.flx.core.function

import com.google.gson.JsonObject
import org.pritalor.flx.core.vm.Ctx

internal object ToJsonFunction : (Ctx, Array<Any?>, Int) -> JsonObject {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): JsonObject =
        fnAnyToJson(ctx, args, signatureIndex)
}
