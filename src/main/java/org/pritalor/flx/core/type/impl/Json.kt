package org.pritalor.flx.core.type.impl

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.util.Date

import org.pritalor.flx.core.Keyword
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.type.Set
import org.pritalor.flx.core.vm.Ctx

/**
 * The JSON of one element by the rules of ImmutableArray.toJson, or null for a value JSON can't
 * hold.
 */
internal fun toJsonElement(ctx: Ctx, value: Any?): JsonElement? = when (value) {
    is String -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Keyword -> JsonPrimitive(value.toLiteral())
    is Char -> JsonPrimitive(value)
    is Date -> JsonPrimitive(value.toLiteral())
    is Color -> JsonPrimitive(value.toLiteral())
    is List -> JsonPrimitive(value.toLiteral())
    is Array -> value.toJson(ctx)
    is Map -> value.toJson(ctx)
    is Set -> value.toJson(ctx)
    else -> null
}
