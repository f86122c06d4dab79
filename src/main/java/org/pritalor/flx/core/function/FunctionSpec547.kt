/*
 * JsonObject conversion call: forwards the context, arguments and signatureIndex unchanged to
 * fnAnyToJson, returning its Gson JsonObject.
 */
package org.pritalor.flx.core.function

import com.google.gson.JsonObject
import org.pritalor.flx.core.vm.Ctx

/** JsonObject( Any ) */
internal object FunctionSpec547 : Function3<Ctx, Array<Any?>, Int, JsonObject> {

    override operator fun invoke( ctx: Ctx, args: Array<Any?>, signatureIndex: Int ): JsonObject = fnAnyToJson( ctx, args, signatureIndex )
}
