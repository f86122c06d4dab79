/*
 * Type tests and class lookups used as built-in function bodies. Each one takes (ctx, args,
 * signatureIndex) and reads only args[0], plus args[1] for fnIsInstance and fnObjectIs. None of
 * the checks use ctx or signatureIndex. Array, List, Map and Set are the flx core types imported
 * from the type package, not Kotlin's collections, which is why the parameters spell out
 * kotlin.Array. Both a Kotlin null and the Null value count as no value, and the instance and
 * class functions swap a Kotlin null for Null before inspecting it.
 */
package org.pritalor.flx.core.function

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.reflect.KClass
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.`object`.ObjectInstance
import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.type.Set
import org.pritalor.flx.core.vm.Ctx

/**
 * Array is the imported flx core type here, not kotlin.Array.
 */
fun fnAnyIsArray(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is Array

fun fnAnyIsBoolean(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is Boolean

fun fnAnyIsByte(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is Byte

/**
 * Only a boxed Double passes, so a Float or an Int of the same value gives false.
 */
fun fnAnyIsDoubleQ(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is Double

/**
 * Only a Long passes, so an Int such as 5 gives false.
 */
fun fnAnyIsLong(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is Long

fun fnAnyIsString(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is String

fun fnAnyIsList(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is List

fun fnAnyIsMap(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is Map

fun fnAnyIsSet(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is Set

fun fnAnyIsSymbol(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is Symbol

/**
 * JvmName is needed because this extension and fnAnyIsSymbol above would otherwise compile to the
 * same static JVM signature (Ctx, array, int).
 */
@JvmName("fnAnyIsSymbolWithCtx")
fun Ctx.fnAnyIsSymbol(args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = fnAnyIsSymbol(this, args, signatureIndex)

fun fnAnyIsJsonArray(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is JsonArray

/**
 * JsonElement is the Gson supertype, so JSON arrays, objects, primitives and JsonNull all pass.
 */
fun fnAnyIsJsonElement(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is JsonElement

fun fnAnyIsJsonObject(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is JsonObject

fun fnAnyIsJsonPrimitive(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] is JsonPrimitive

/**
 * The === test is an identity check against Null, not an equality check.
 */
fun fnAnyIsNull(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0] == null || args[0] === Null

fun fnAnyIsNotNull(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = !fnAnyIsNull(ctx, args, signatureIndex)

/**
 * True for every value except false and no value; see isTruthy.
 */
fun fnAnyIsTrue(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args[0].isTruthy()

/**
 * This is the exact negation of fnAnyIsTrue, so false and no value both give true.
 */
fun fnAnyIsFalse(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = !args[0].isTruthy()

/**
 * The class may be a Java Class, a Kotlin KClass or a type of the language (CoreType and the
 * extension types).
 */
fun fnIsInstance(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean {
    // A Kotlin null is replaced by Null, so the type tests below see the language's own null value
    // instead.
    val value = args[0] ?: Null
    // Any other kind of second argument, null included, gives false rather than throwing.
    return when (val type = args[1]) {
        is Class<*> -> type.isInstance(value)
        is KClass<*> -> type.isInstance(value)
        is FlxType -> type.isInstance(value)
        else -> false
    }
}

/**
 * True when instance is an object of the user declaration named objectName.
 */
fun fnObjectIs(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean {
    val instance = args[0]
    // args[1] is compared with == against declaration.name, so it must equal that name in both
    // type and content; a value that is not an object gives false.
    return instance is ObjectInstance && instance.declaration.name == args[1]
}

/**
 * A Kotlin null yields Null's class instead of throwing.
 */
fun fnAnyGetClass(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Class<*> = (args[0] ?: Null).javaClass

/**
 * The qualified Java name, e.g. java.lang.String.
 */
fun fnAnyGetClassName(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = (args[0] ?: Null).javaClass.name
