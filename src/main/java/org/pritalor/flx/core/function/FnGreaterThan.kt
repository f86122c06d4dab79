package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Compares two numbers: as doubles when one has decimals, otherwise as longs.
 */
internal fun compareNumbers(a: Number, b: Number): Int =
    if (a is Double || a is Float || b is Double || b is Float) {
        a.toDouble().compareTo(b.toDouble())
    } else {
        a.toLong().compareTo(b.toLong())
    }

/**
 * (> number number...): true when each number is greater than the next one.
 */
fun fnGreaterThan(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    (1 until args.size).all { compareNumbers(args[it - 1] as Number, args[it] as Number) > 0 }
