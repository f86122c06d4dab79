package org.pritalor.flx.core.type.impl

import org.pritalor.flx.core.Callable
import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.SystemSymbol
import org.pritalor.flx.core.error.NotCallableException
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.toLiteral
import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.vm.Ctx

/**
 * The form of a call: (f a b). Like ImmutableArray, it wraps the list it is given without a copy,
 * and add, remove and clear change it in place.
 */
@Suppress("UNCHECKED_CAST")
class ImmutableList(elements: MutableList<out Any?> = mutableListOf()) : EvaluableObject(), List {

    internal val elements: MutableList<Any> = elements as MutableList<Any>

    fun add(element: Any) = elements.add(element)

    fun addAll(collection: org.pritalor.flx.core.type.Collection) {
        when (collection) {
            is ImmutableArray -> elements.addAll(collection.elements)
            is ImmutableList -> elements.addAll(collection.elements)
            is ImmutableMap -> elements.addAll(collection.pairs.values)
            is ImmutableSet -> elements.addAll(collection.elements)
        }
    }

    fun remove(element: Any) = elements.remove(element)

    override fun clear() = elements.clear()

    override fun conj(tail: Any): List = ImmutableList(elements.toMutableList().also { it.add(tail) })

    override fun cons(head: Any): List = ImmutableList(elements.toMutableList().also { it.add(0, head) })

    override fun first(): Any = elements.firstOrNull() ?: Null

    override fun last(): Any = elements.lastOrNull() ?: Null

    override fun rest(): List = ImmutableList(elements.drop(1).toMutableList())

    override fun get(index: Int): Any = elements[index]

    override val isEmpty get() = elements.isEmpty()

    override val isNotEmpty get() = elements.isNotEmpty()

    override fun size(): Int = elements.size

    /**
     * Applies the first element to the others. A symbol gives what it is bound to in ctx (a
     * function, a macro, a constructor...); any other head is evaluated. A built-in gets the
     * forms and decides itself what to evaluate; any other callable gets the values. The empty
     * list is itself.
     */
    override fun eval(ctx: Ctx): Any {
        if (elements.isEmpty()) {
            return this
        }

        val head = elements[0]
        // A built-in's symbol names its own spec: several tables may share one name.
        val function = when (head) {
            is SystemSymbol -> head.spec
            is Symbol -> head.get(ctx)
            else -> head.eval(ctx)
        }
        val args = elements.subList(1, elements.size)

        val result = when (function) {
            is FunctionFormSpec -> function.call(ctx, args.toTypedArray<Any?>())
            is Callable -> function.call(ctx, Array(args.size) { args[it].eval(ctx) })
            else -> throw NotCallableException(ctx, function ?: head)
        }
        return result ?: Null
    }

    override fun isList() = true

    override fun isIndexable() = true

    override fun isSequence() = true

    override fun isSizable() = true

    override fun equals(other: Any?): Boolean =
        this === other || (other is ImmutableList && elements == other.elements)

    override fun hashCode(): Int = elements.hashCode()

    override fun toLiteral(): String = elements.joinToString(" ", "(", ")") { it.toLiteral() }

    override fun toString(): String = toLiteral()

    companion object {

        fun create(list: MutableList<Any>): ImmutableList = ImmutableList(list)
    }
}
