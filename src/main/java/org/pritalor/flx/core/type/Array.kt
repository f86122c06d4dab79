/*
 * Declares the array value's operations on top of Sequence: growing at either end, slicing, and
 * conversion to JSON, List, Set and Kotlin primitive arrays, with an is*Array check for each
 * primitive kind; rest and eval are narrowed to return Array.
 */
package org.pritalor.flx.core.type

import com.google.gson.JsonArray

import org.pritalor.flx.core.vm.Ctx

/**
 * The language's array, written [a b c]: evaluating it evaluates each element.
 */
interface Array : Sequence {

    fun conj(tail: Any): Array

    /**
     * Adding at the front gives a List, unlike conj.
     */
    fun cons(head: Any): List

    fun subarray(start: Int, end: Int): Array

    override fun rest(): Array

    override fun eval(ctx: Ctx): Array

    fun toJson(ctx: Ctx): JsonArray

    fun toList(): List

    fun toSet(): Set

    fun isArrayOf(type: FlxType): Boolean

    fun isBooleanArray(): Boolean
    fun isByteArray(): Boolean
    fun isCharArray(): Boolean
    fun isDoubleArray(): Boolean
    fun isFloatArray(): Boolean
    fun isIntArray(): Boolean
    fun isLongArray(): Boolean
    fun isStringArray(): Boolean

    fun toBooleanArray(): BooleanArray
    fun toByteArray(): ByteArray
    fun toCharArray(): CharArray
    fun toDoubleArray(): DoubleArray
    fun toFloatArray(): FloatArray
    fun toIntArray(): IntArray
    fun toLongArray(): LongArray
    fun toStringArray(): kotlin.Array<String>
}
