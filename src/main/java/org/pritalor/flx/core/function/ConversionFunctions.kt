package org.pritalor.flx.core.function

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.type.Set
import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.type.impl.ImmutableList
import org.pritalor.flx.core.type.impl.ImmutableMap
import org.pritalor.flx.core.type.impl.ImmutableSet
import org.pritalor.flx.core.vm.Ctx

/**
 * The elements of a value that holds several: a collection of the language, a Kotlin or Java
 * collection or array, or the characters of a string. Anything else is one element.
 */
internal fun Any?.elements(): kotlin.collections.List<Any> = when (this) {
    is ImmutableArray -> elements
    is ImmutableList -> elements.map { it ?: Null }
    is ImmutableSet -> elements.toList()
    is ImmutableMap -> pairs.values.map { it ?: Null }
    is String -> toList()
    is Iterable<*> -> map { it ?: Null }
    is kotlin.Array<*> -> map { it ?: Null }
    null -> emptyList()
    else -> listOf(this)
}

/**
 * The number a Number, String or JSON primitive stands for; a string that is no number throws
 * NumberFormatException.
 */
private fun Any?.toNumber(): Number = when (this) {
    is Number -> this
    is JsonPrimitive -> toNumber()
    is Char -> code
    else -> toString().let { it.toIntOrNull() ?: it.toLongOrNull() ?: it.toDouble() }
}

fun fnAnyToByte(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Byte = args[0].toNumber().toByte()

fun fnAnyToShort(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Short = args[0].toNumber().toShort()

fun fnAnyToInt(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Int = args[0].toNumber().toInt()

fun fnAnyToLong(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Long = args[0].toNumber().toLong()

fun fnAnyToFloat(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Float = args[0].toNumber().toFloat()

fun fnAnyToDouble(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Double = args[0].toNumber().toDouble()

fun fnAnyToNumber(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Number = args[0].toNumber()

/**
 * A string or JSON primitive gives its first character, a number the character with that code.
 */
fun fnAnyToChar(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Char = when (val value = args[0]) {
    is Char -> value
    is Number -> value.toInt().toChar()
    is JsonPrimitive -> value.asString.first()
    else -> value.toString().first()
}

/**
 * A string is true when it reads "true" in any case; other values follow isTruthy.
 */
fun fnAnyToBoolean(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = when (val value = args[0]) {
    is String -> value.equals("true", ignoreCase = true)
    is JsonPrimitive -> if (value.isBoolean) value.asBoolean else value.asString.equals("true", ignoreCase = true)
    else -> value.isTruthy()
}

fun fnAnyToString(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = (args[0] ?: Null).toString()

/**
 * The text of all values one after another; no value gives an empty text: (str "a" 1 nil) gives
 * "a1".
 */
fun fnStr(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String {
    val builder = StringBuilder()
    for (arg in args) {
        if (arg != null && arg != Null) {
            builder.append(arg.toString())
        }
    }
    return builder.toString()
}

fun fnAnyToArray(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Array = when (val value = args[0]) {
    is Array -> value
    else -> ImmutableArray(value.elements().toMutableList())
}

fun fnAnyToList(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): List = when (val value = args[0]) {
    is List -> value
    else -> ImmutableList(value.elements().toMutableList())
}

fun fnAnyToSet(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Set = when (val value = args[0]) {
    is Set -> value
    else -> ImmutableSet(LinkedHashSet(value.elements()))
}

/**
 * A JSON object gives a Map of its properties, their values converted as by json get.
 */
fun fnAnyToMap(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Map = when (val value = args[0]) {
    is Map -> value
    else -> (value as JsonObject).toFlx(ctx) as Map
}

/**
 * A string is parsed as JSON; a Map gives its JSON form.
 */
fun fnAnyToJson(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): JsonObject = when (val value = args[0]) {
    is Map -> value.toJson(ctx) as JsonObject
    else -> JsonParser.parseString(value.toString()).asJsonObject
}
