package org.pritalor.flx.core.type.impl

import com.google.gson.JsonObject

import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.Keyword
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.error.InvalidJsonKeyException
import org.pritalor.flx.core.error.InvalidJsonValueException
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.vm.Ctx

/**
 * Keeps the map it is given without a copy.
 */
@Suppress("UNCHECKED_CAST")
class ImmutableMap(pairs: MutableMap<out Any?, out Any?> = linkedMapOf()) : EvaluableObject(), Map {

    val pairs: MutableMap<Any?, Any> = pairs as MutableMap<Any?, Any>

    override fun keys(): Iterable<Any?> = pairs.keys

    override fun get(key: Any?): Any? = pairs[key]

    override fun clear() = pairs.clear()

    override val isEmpty get() = pairs.isEmpty()

    override val isNotEmpty get() = pairs.isNotEmpty()

    override fun size(): Int = pairs.size

    /**
     * Each key and value is evaluated in order into a new map.
     */
    override fun eval(ctx: Ctx): Map {
        val map = linkedMapOf<Any?, Any?>()

        pairs.forEach { (key, value) ->
            map[key.eval(ctx)] = value.eval(ctx)
        }
        return ImmutableMap(map)
    }

    override fun isMap() = true

    override fun isSizable() = true

    /**
     * A key is a string or a keyword (its name); a value follows the rules of an array's JSON.
     */
    override fun toJson(ctx: Ctx): JsonObject {
        val jsonObject = JsonObject()

        pairs.forEach { (key, value) ->
            val property = when (key) {
                is String -> key
                is Keyword -> key.name
                else -> throw InvalidJsonKeyException(ctx, key ?: org.pritalor.flx.core.Null)
            }
            jsonObject.add(
                property,
                toJsonElement(ctx, value) ?: throw InvalidJsonValueException(ctx, value)
            )
        }
        return jsonObject
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ImmutableMap && pairs == other.pairs)

    override fun hashCode(): Int = pairs.hashCode()

    override fun toLiteral(): String =
        pairs.entries.joinToString(" ", "{", "}") { "${it.key.toLiteral()} ${it.value.toLiteral()}" }

    override fun toString(): String = toLiteral()

    companion object {

        /**
         * Each key with its values as an array of strings, e.g. HTTP headers.
         */
        fun create(map: kotlin.collections.Map<String, kotlin.collections.Collection<String>>): ImmutableMap {
            val pairs = linkedMapOf<Any?, Any?>()

            map.forEach { (key, values) ->
                pairs[key] = ImmutableArray(values.toMutableList<Any>())
            }
            return ImmutableMap(pairs)
        }
    }
}
