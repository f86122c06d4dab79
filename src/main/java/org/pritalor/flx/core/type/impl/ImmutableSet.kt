package org.pritalor.flx.core.type.impl

import com.google.gson.JsonArray

import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.error.InvalidJsonArrayElementException
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.type.Set
import org.pritalor.flx.core.vm.Ctx

/**
 * Keeps the set it is given without a copy; add, remove and clear change it in place.
 */
class ImmutableSet(internal val elements: MutableSet<Any> = linkedSetOf()) : EvaluableObject(), Set {

    fun add(element: Any) = elements.add(element)

    fun remove(element: Any) = elements.remove(element)

    override fun clear() = elements.clear()

    override val isEmpty get() = elements.isEmpty()

    override val isNotEmpty get() = elements.isNotEmpty()

    override fun size(): Int = elements.size

    /**
     * Each element is evaluated in order into a new set.
     */
    override fun eval(ctx: Ctx): Set = ImmutableSet(elements.mapTo(linkedSetOf()) { it.eval(ctx) })

    override fun isSet() = true

    override fun isSizable() = true

    /**
     * The elements in their order, by the rules of an array's JSON.
     */
    override fun toJson(ctx: Ctx): JsonArray {
        val jsonArray = JsonArray()

        elements.forEach {
            jsonArray.add(toJsonElement(ctx, it) ?: throw InvalidJsonArrayElementException(ctx, it))
        }
        return jsonArray
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ImmutableSet && elements == other.elements)

    override fun hashCode(): Int = elements.hashCode()

    override fun toLiteral(): String = elements.joinToString(" ", "#{", "}") { it.toLiteral() }

    override fun toString(): String = toLiteral()

    companion object {

        fun create(set: MutableSet<Any>): ImmutableSet = ImmutableSet(set)
    }
}
