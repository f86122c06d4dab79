package org.pritalor.flx.core.function

import com.google.gson.JsonObject
import org.pritalor.flx.core.vm.Ctx

/** JsonObject( Any ) */
internal object FunctionSpec547 : Function3<Ctx, Array<Any?>, Int, JsonObject> {

    /**
     * Delegates to fnAnyToJson and returns a Gson JsonObject, parameters passed unchanged.
     */
    override operator fun invoke( p1: Ctx, p2: Array<Any?>, p3: Int ): JsonObject = fnAnyToJson( p1, p2, p3 )
}
