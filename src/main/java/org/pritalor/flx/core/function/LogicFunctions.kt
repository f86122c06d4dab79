package org.pritalor.flx.core.function

import org.pritalor.flx.core.Object
import org.pritalor.flx.core.vm.Ctx

/**
 * Only false and no value (null, Null) are false; every other value is true, so 0 and "" are true
 * as well.
 */
internal fun Any?.isTruthy(): Boolean = when (this) {
    null -> false
    is Boolean -> this
    is Object -> toBoolean()
    else -> true
}

/**
 * Numbers of different kinds are equal when their values are: (== 1 1.0) is true.
 */
internal fun flxEquals(a: Any?, b: Any?): Boolean = if (a is Number && b is Number) {
    if (a.isIntegral() && b.isIntegral()) a.toLong() == b.toLong() else a.toDouble() == b.toDouble()
} else {
    a == b
}

private fun Array<out Any?>.isOrdered(order: (Int) -> Boolean): Boolean {
    for (i in 1 until size) {
        if (!order(compareNumbers(this[i - 1] as Number, this[i] as Number))) {
            return false
        }
    }
    return true
}

fun fnEqual(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = args.all { flxEquals(args[0], it) }

/**
 * True unless all the objects are equal.
 */
fun fnNotEqual(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = !fnEqual(ctx, args, signatureIndex)

fun fnIdentical(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = args[0] === args[1]


fun fnGreaterThanOrEqual(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = args.isOrdered { it >= 0 }

fun fnLesserThan(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = args.isOrdered { it < 0 }

fun fnLesserThanOrEqual(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = args.isOrdered { it <= 0 }

/**
 * Negative, zero or positive as string1 sorts before, with or after string2.
 */
fun Ctx.fnCompare(args: Array<out Any?>, signatureIndex: Int): Long = (args[0] as String).compareTo(args[1] as String).toLong()

/**
 * The arguments arrive evaluated, so all of them are evaluated whatever their values.
 */
fun fnAnd(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = args.all { it.isTruthy() }

fun fnOr(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = args.any { it.isTruthy() }

/**
 * True when an odd number of the values are true.
 */
fun fnXor(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = args.count { it.isTruthy() } % 2 == 1

fun fnNot(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = !args[0].isTruthy()
