package org.pritalor.flx.core.function

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.error.UnsupportedJsonElementException
import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.type.impl.ImmutableMap
import org.pritalor.flx.core.vm.Ctx

/**
 * A whole number becomes an Int when it fits, else a Long; any other number becomes a Double.
 */
internal fun JsonPrimitive.toNumber(): Number {
    val text = asString
    return text.toIntOrNull() ?: text.toLongOrNull() ?: asDouble
}

/**
 * The value of a JSON element in the language: strings, booleans and numbers as themselves, arrays
 * as an Array, objects as a Map and JSON null as Null.
 */
internal fun JsonElement.toFlx(ctx: Ctx): Any = when (this) {
    is JsonNull -> Null
    is JsonPrimitive -> when {
        isBoolean -> asBoolean
        isNumber -> toNumber()
        else -> asString
    }
    is JsonArray -> ImmutableArray(map { it.toFlx(ctx) }.toMutableList())
    is JsonObject -> ImmutableMap(entrySet().associateTo(mutableMapOf<Any?, Any?>()) { (key, value) -> key to value.toFlx(ctx) })
    else -> throw UnsupportedJsonElementException(ctx, this)
}

/**
 * The key is used through its toString; a missing key gives the fallback when there is one, else
 * Null.
 */
fun fnJsonGet(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? {
    val json = args[0] as JsonObject
    val element = json.get(args[1].toString())
    return when {
        element != null -> element.toFlx(ctx)
        args.size > 2 -> args[2]
        else -> Null
    }
}
