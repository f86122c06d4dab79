/*
 * Implements the language's vector-like array value, backed by a mutable element list that the
 * constructor takes without copying. Derived operations (conj, cons, subarray, eval, toSet) build
 * fresh lists and return new values, while add, addAll, remove and clear change this instance in
 * place. The class also renders itself as a bracketed literal or as a JSON array, tests whether
 * all elements share one type, and converts to Kotlin primitive arrays by casting each element.
 */
package org.pritalor.flx.core.type.impl

import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive

import java.util.Date

import kotlin.reflect.KClass

import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.Keyword
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.error.InvalidJsonArrayElementException
import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.type.Collection
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.type.Set
import org.pritalor.flx.core.vm.Ctx

class ImmutableArray(internal val elements: MutableList<Any> = mutableListOf()) : EvaluableObject(), Array {

    fun add(element: Any) = elements.add(element)

    /**
     * Copies the elements of a known collection into this array: for a map only its values are
     * added, in the map's iteration order, and a Collection of any other class adds nothing.
     */
    fun addAll(collection: Collection) {

        when (collection) {
            is ImmutableArray -> {
                elements.addAll(collection.elements)
            }
            is ImmutableList -> {
                elements.addAll(collection.elements)
            }
            is ImmutableMap -> {
                elements.addAll(collection.pairs.values)
            }
            is ImmutableSet -> {
                elements.addAll(collection.elements)
            }
        }
    }

    fun remove(element: Any) = elements.remove(element)

    override fun clear() = elements.clear()

    /**
     * Appends at the end and returns a new Array, leaving this one unchanged; e.g. conj(4) on [1 2
     * 3] gives [1 2 3 4].
     */
    override fun conj(tail: Any): Array {

        val list = mutableListOf<Any>()

        list.addAll(elements)
        list.add(tail)

        return ImmutableArray.create(list)
    }

    /**
     * Prepends and returns a List rather than an Array, so cons(0) on [1 2] yields a list holding
     * 0, 1, 2.
     */
    override fun cons(head: Any): org.pritalor.flx.core.type.List {

        val list = mutableListOf<Any>()

        list.add(head)
        list.addAll(elements)

        return ImmutableList.create(list)
    }

    /**
     * Start is inclusive and end exclusive, so subarray(1, 3) on [a b c d] gives [b c]; bounds are
     * not checked here, so an index outside the list throws from the element lookup.
     */
    override fun subarray(start: Int, end: Int): Array {

        val list = mutableListOf<Any>()

        for (index in start until end) {
            list.add(elements[index])
        }

        return ImmutableArray.create(list)
    }

    override fun first(): Any = if (elements.isNotEmpty()) {
        elements.first()
    } else {
        Null
    }

    override fun last(): Any = if (elements.isNotEmpty()) {
        elements.last()
    } else {
        Null
    }

    /**
     * For one or zero elements the result is a new empty array; otherwise it wraps a subList view,
     * which shares storage with this array's list instead of copying it.
     */
    override fun rest(): Array = if (elements.size < 2) {
        ImmutableArray()
    } else {
        ImmutableArray(elements.subList(1, size()))
    }

    /**
     * Only the empty case maps to Null; on a non-empty array an index outside the range still
     * throws from the list lookup.
     */
    override fun get(index: Int): Any = if (elements.isNotEmpty()) {
        elements[index]
    } else {
        Null
    }

    override val isEmpty get() = elements.isEmpty()

    override val isNotEmpty get() = elements.isNotEmpty()

    override fun size(): Int = elements.size

    /**
     * Evaluates every element against the context in order and collects the results into a new
     * array, so the original elements are left as they were.
     */
    override fun eval(ctx: Ctx): Array {
        val list = mutableListOf<Any>()

        elements.forEach { value ->
            list.add(value.eval(ctx))
        }

        return ImmutableArray(list)
    }

    /**
     * Equality holds only against another ImmutableArray with an equal element list, so an array
     * and a list holding the same values are not equal; hashCode uses the same list to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other is ImmutableArray) {
                elements == other.elements
            } else {
                false
            }
        }
    }

    override fun hashCode(): Int = elements.hashCode()

    override fun toString(): String = toLiteral()

    /**
     * Copies elements into an Object array of the same length, keeping boxed values as they are.
     */
    fun toKotlinArray(): kotlin.Array<Any?> {
        val size = elements.size
        val kotlinArray = kotlin.arrayOfNulls<Any>(size)

        for (i in 0 until size) {
            kotlinArray[i] = elements[i]
        }

        return kotlinArray
    }

    /**
     * Joins element literals with single spaces inside brackets, so [1 2 3] for three numbers and
     * "[]" when empty.
     */
    override fun toLiteral(): String {

        val builder = StringBuilder()

        elements.forEach {
            if (builder.isNotEmpty()) builder.append(' ')
            builder.append(it.toLiteral())
        }

        return "[$builder]"
    }

    /**
     * Scalars become JSON primitives, while keywords, dates, colors and lists are written as their
     * literal strings; nested arrays, maps and sets become real JSON structures. Any other element
     * type throws, so one unsupported element fails the whole conversion.
     */
    override fun toJson(ctx: Ctx): JsonArray {

        val jsonArray = JsonArray()

        elements.forEach {
            when (it) {
                is String -> jsonArray.add(JsonPrimitive(it))
                is Boolean -> jsonArray.add(JsonPrimitive(it))
                is Number -> jsonArray.add(JsonPrimitive(it))
                is Keyword -> jsonArray.add(JsonPrimitive(it.toLiteral()))
                is Char -> jsonArray.add(JsonPrimitive(it))
                is Date -> jsonArray.add(JsonPrimitive(it.toLiteral()))
                is Color -> jsonArray.add(JsonPrimitive(it.toLiteral()))
                is org.pritalor.flx.core.type.List -> jsonArray.add(JsonPrimitive(it.toLiteral()))
                is Array -> jsonArray.add(it.toJson(ctx))
                is Map -> jsonArray.add(it.toJson(ctx))
                is Set -> jsonArray.add(it.toJson(ctx))
                else -> throw InvalidJsonArrayElementException(ctx, it)
            }
        }

        return jsonArray
    }

    override fun toList(): ImmutableList {
        return ImmutableList(elements)
    }

    /**
     * Duplicates collapse into a single set member, decided by each element's equality.
     */
    override fun toSet(): Set {
        val set = mutableSetOf<Any>()

        elements.forEach {
            set.add(it)
        }

        return ImmutableSet.create(set)
    }

    override fun isArray() = true

    override fun isIndexable() = true

    override fun isSequence() = true

    override fun isSizable() = true

    override fun isArrayOf(type: FlxType) = isArrayOf(type.typeClass)

    /**
     * An empty array always answers false, so isIntArray() on [] is false even though toIntArray()
     * on it succeeds.
     */
    private fun isArrayOf(elementType: KClass<*>): Boolean {

        if (elements.isEmpty()) return false

        // Elements are stored boxed, so compare against the wrapper class of primitive types.
        val elementJavaClass = elementType.javaObjectType

        // Any element that is not an instance of the type ends the check early with false.
        elements.forEach {
            if (!elementJavaClass.isAssignableFrom(it::class.java)) {
                return false
            }
        }
        return true
    }

    override fun isBooleanArray() = isArrayOf(Boolean::class)

    override fun isByteArray() = isArrayOf(Byte::class)

    override fun isCharArray() = isArrayOf(Char::class)

    override fun isDoubleArray() = isArrayOf(Double::class)

    override fun isFloatArray() = isArrayOf(Float::class)

    override fun isIntArray() = isArrayOf(Int::class)

    override fun isLongArray() = isArrayOf(Long::class)

    override fun isStringArray() = isArrayOf(String::class)

    /**
     * Each element is cast directly, so a mismatched element throws ClassCastException; the
     * matching isXArray check can be used first. The same applies to the other primitive
     * conversions below.
     */
    override fun toBooleanArray(): BooleanArray {
        val kotlinArray = BooleanArray(elements.size)

        for (index in elements.indices) {
            kotlinArray[index] = elements[index] as Boolean
        }

        return kotlinArray
    }

    override fun toByteArray(): ByteArray {
        val kotlinArray = ByteArray(elements.size)

        for (index in elements.indices) {
            kotlinArray[index] = elements[index] as Byte
        }

        return kotlinArray
    }

    override fun toCharArray(): CharArray {
        val kotlinArray = CharArray(elements.size)

        for (index in elements.indices) {
            kotlinArray[index] = elements[index] as Char
        }

        return kotlinArray
    }

    override fun toDoubleArray(): DoubleArray {
        val kotlinArray = DoubleArray(elements.size)

        for (index in elements.indices) {
            kotlinArray[index] = elements[index] as Double
        }

        return kotlinArray
    }

    override fun toFloatArray(): FloatArray {
        val kotlinArray = FloatArray(elements.size)

        for (index in elements.indices) {
            kotlinArray[index] = elements[index] as Float
        }

        return kotlinArray
    }

    override fun toIntArray(): IntArray {
        val kotlinArray = IntArray(elements.size)

        for (index in elements.indices) {
            kotlinArray[index] = elements[index] as Int
        }

        return kotlinArray
    }

    override fun toLongArray(): LongArray {
        val kotlinArray = LongArray(elements.size)

        for (index in elements.indices) {
            kotlinArray[index] = elements[index] as Long
        }

        return kotlinArray
    }

    /**
     * Unlike the primitive conversions, this calls toString on every element, so it works for any
     * element type.
     */
    override fun toStringArray(): kotlin.Array<String> {
        val kotlinArray = kotlin.Array(elements.size) { "" }

        for (index in elements.indices) {
            kotlinArray[index] = elements[index].toString()
        }

        return kotlinArray
    }

    companion object {

        /**
         * Each character of the string becomes a separate boxed Char element; "ab" gives two
         * elements, 'a' and 'b'.
         */
        fun create(string: String): ImmutableArray {
            return ImmutableArray(mutableListOf<Any>().also {
                for (index in string.indices) {
                    it.add(string[index])
                }
            })
        }

        fun create(charArray: CharArray): ImmutableArray {
            return ImmutableArray(mutableListOf<Any>().also {
                for (char in charArray) {
                    it.add(char)
                }
            })
        }

        /**
         * Both list factories wrap the given list directly, so later changes to that list are
         * visible through the returned array.
         */
        fun create(list: ArrayList<Any>): ImmutableArray = ImmutableArray(list)

        fun create(list: MutableList<Any>): ImmutableArray = ImmutableArray(list)

    }
}
