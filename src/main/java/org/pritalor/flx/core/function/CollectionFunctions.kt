package org.pritalor.flx.core.function

import com.google.gson.JsonObject
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.type.Collection
import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.type.Sequence
import org.pritalor.flx.core.type.Set
import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.type.impl.ImmutableList
import org.pritalor.flx.core.type.impl.ImmutableMap
import org.pritalor.flx.core.type.impl.ImmutableSet
import org.pritalor.flx.core.vm.Ctx

/*
 * The add, remove and clear functions change the collection in place, as the collections' own
 * add, remove and clear do; conj, cons, rest and filter give new ones.
 */

private fun kotlin.Array<out Any?>.item(index: Int): Any = this[index] ?: Null

private fun kotlin.Array<out Any?>.int(index: Int) = (this[index] as Number).toInt()

fun Ctx.fnArrayAdd(args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = (args[0] as ImmutableArray).add(args.item(1))

/**
 * Adds the elements of items (the values of a Map) and returns the array.
 */
fun fnArrayAddAll(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Array =
    (args[0] as ImmutableArray).also { it.addAll(args[1] as Collection) }

fun Ctx.fnArrayRemove(args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = (args[0] as ImmutableArray).remove(args.item(1))

/**
 * The elements from start to the end, or to end (exclusive) in the second signature.
 */
fun fnArraySubArray(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Array {
    val array = args[0] as Array
    return array.subarray(args.int(1), if (args.size > 2) args.int(2) else array.size())
}

fun fnListAdd(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = (args[0] as ImmutableList).add(args.item(1))

fun fnListAddAll(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): List =
    (args[0] as ImmutableList).also { it.addAll(args[1] as Collection) }

fun Ctx.fnListRemove(args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = (args[0] as ImmutableList).remove(args.item(1))

fun fnSetAdd(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = (args[0] as ImmutableSet).add(args.item(1))

fun fnSetAddAll(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Set =
    (args[0] as ImmutableSet).also { set -> args[1].elements().forEach { set.add(it) } }

fun Ctx.fnSetRemove(args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = (args[0] as ImmutableSet).remove(args.item(1))

/**
 * Removes the item from an array, list or set, or the key from a map.
 */
fun fnCollectionRemove(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = when (val collection = args[0]) {
    is ImmutableArray -> collection.remove(args.item(1))
    is ImmutableList -> collection.remove(args.item(1))
    is ImmutableSet -> collection.remove(args.item(1))
    is ImmutableMap -> collection.pairs.remove(args[1]) != null
    else -> false
}

fun Ctx.fnCollectionClear(args: kotlin.Array<out Any?>, signatureIndex: Int) {
    (args[0] as Collection).clear()
}

fun Ctx.fnCollectionIsEmpty(args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = (args[0] as Collection).isEmpty

fun Ctx.fnCollectionIsNotEmpty(args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = (args[0] as Collection).isNotEmpty

/**
 * A collection's size or a string's length.
 */
fun fnSizeableSize(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Long = when (val value = args[0]) {
    is String -> value.length.toLong()
    else -> (value as Collection).size().toLong()
}

fun fnSizableIsEmpty(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = fnSizeableSize(ctx, args, signatureIndex) == 0L

fun fnSizableIsNotEmpty(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = fnSizeableSize(ctx, args, signatureIndex) != 0L

/**
 * A List of the elements for which the predicate gives true.
 */
fun fnCollectionFilter(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): List {
    val predicate = args[1] as FunctionObject
    return ImmutableList(args[0].elements().filter { predicate.call(ctx, arrayOf(it)).isTruthy() }.toMutableList())
}

/**
 * The sequence with the item added at its end, or the set with the item.
 */
fun Ctx.fnConj(args: kotlin.Array<out Any?>, signatureIndex: Int): Any? = when (val collection = args[0]) {
    is Array -> collection.conj(args.item(1))
    is List -> collection.conj(args.item(1))
    else -> ImmutableSet(LinkedHashSet(collection.elements()).also { it.add(args.item(1)) })
}

/**
 * A List of the item followed by the elements of the sequence, the characters of the string or
 * the elements of the set.
 */
fun fnCons(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): List = when (val collection = args[1]) {
    is Array -> collection.cons(args.item(0))
    is List -> collection.cons(args.item(0))
    else -> ImmutableList((listOf(args.item(0)) + collection.elements()).toMutableList())
}

/**
 * The first element, or the first character of a string; Null when there is none.
 */
fun fnSequenceFirst(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any? = when (val sequence = args[0]) {
    is String -> sequence.firstOrNull() ?: Null
    else -> (sequence as Sequence).first()
}

fun fnSequenceLast(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any = when (val sequence = args[0]) {
    is String -> sequence.lastOrNull() ?: Null
    else -> (sequence as Sequence).last()
}

/**
 * All but the first element; for a string, an Array of its characters after the first.
 */
fun fnSequenceRest(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Sequence = when (val sequence = args[0]) {
    is String -> ImmutableArray.create(sequence.drop(1))
    else -> (sequence as Sequence).rest()
}

fun fnSequenceGet(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any? = (args[0] as Sequence)[args.int(1)]

/**
 * The value of the key, else the fallback when given, else Null.
 */
fun fnMapGet(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any? =
    (args[0] as Map)[args[1]] ?: if (args.size > 2) args[2] else Null

/**
 * The value of the key in a JSON object (as json get gives it) or in a Map.
 */
fun fnGet(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any? = when (args[0]) {
    is JsonObject -> fnJsonGet(ctx, args, signatureIndex)
    else -> fnMapGet(ctx, args, signatureIndex)
}
