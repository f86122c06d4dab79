package org.pritalor.flx.core.type

import com.google.gson.JsonArray

import org.pritalor.flx.core.vm.Ctx

/**
 * The language's set, written #{a b c}.
 */
interface Set : Collection {

    fun toJson(ctx: Ctx): JsonArray
}
