package org.pritalor.flx.core.type

import com.google.gson.JsonObject

import org.pritalor.flx.core.vm.Ctx

/**
 * The language's map, written {key value ...}.
 */
interface Map : Collection {

    fun keys(): Iterable<Any?>

    operator fun get(key: Any?): Any?

    fun toJson(ctx: Ctx): JsonObject
}
