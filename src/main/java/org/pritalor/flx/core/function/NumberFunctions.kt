/*
 * Implements the numeric built-ins, each taking a context, an argument array and a signature index
 * and casting the arguments it reads to Number. Two-operand arithmetic goes through arithmetic,
 * which picks the result kind from the operands, and the variadic sum, difference, product and
 * quotient fold that step from left to right over the arguments. Division and remainder check the
 * divisor first and throw ZeroDivisionException built from the context. Bit operations split on
 * whether operands are whole kinds. No state is shared; fnRand draws from Kotlin's default Random.
 */
package org.pritalor.flx.core.function

import kotlin.math.absoluteValue
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import kotlin.random.Random
import org.pritalor.flx.core.error.ZeroDivisionException
import org.pritalor.flx.core.extension.hasDecimals
import org.pritalor.flx.core.extension.isZero
import org.pritalor.flx.core.vm.Ctx

/**
 * The kind of a result follows the widest operand: Double, then Float, then Long, else Int (Byte
 * and Short count as Int).
 */
internal inline fun arithmetic(
    a: Number,
    b: Number,
    onInt: (Int, Int) -> Int,
    onLong: (Long, Long) -> Long,
    onFloat: (Float, Float) -> Float,
    onDouble: (Double, Double) -> Double
): Number = when {
    // Checks run widest first, so mixing kinds promotes: Int 7 with Double 2.0 goes to onDouble
    // and gives 3.5, while Int 7 with Long 2 goes to onLong.
    a is Double || b is Double -> onDouble(a.toDouble(), b.toDouble())
    a is Float || b is Float -> onFloat(a.toFloat(), b.toFloat())
    a is Long || b is Long -> onLong(a.toLong(), b.toLong())
    else -> onInt(a.toInt(), b.toInt())
}

/**
 * Whole kinds take the else branch and never have decimals; Double and Float go to the imported
 * per-type check.
 */
internal fun Number.hasDecimals(): Boolean = when (this) {
    is Double -> hasDecimals()
    is Float -> hasDecimals()
    else -> false
}

/**
 * Every kind is compared as a Double, so 0, 0L, 0.0f and 0.0 all count as zero.
 */
internal fun Number.isZero(): Boolean = toDouble().isZero()

/**
 * Byte, Short, Int and Long are whole kinds; Float and Double are not, even without decimals.
 */
internal fun Number.isIntegral(): Boolean = this !is Double && this !is Float

/**
 * A null or non-Number element makes the cast throw, so callers never see a partial list.
 */
private fun Array<out Any?>.numbers(): List<Number> = map { it as Number }

private fun add(a: Number, b: Number) = arithmetic(a, b, Int::plus, Long::plus, Float::plus, Double::plus)

private fun subtract(a: Number, b: Number) = arithmetic(a, b, Int::minus, Long::minus, Float::minus, Double::minus)

private fun multiply(a: Number, b: Number) = arithmetic(a, b, Int::times, Long::times, Float::times, Double::times)

/**
 * The zero check comes before arithmetic, so a Double divisor of 0.0 also throws instead of giving
 * Infinity.
 */
private fun divide(ctx: Ctx, a: Number, b: Number): Number {
    if (b.isZero()) {
        throw ZeroDivisionException(ctx)
    }
    // Whole kinds truncate toward zero: -7 divided by 2 gives -3.
    return arithmetic(a, b, Int::div, Long::div, Float::div, Double::div)
}

fun fnAbs(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number = when (val x = args[0] as Number) {
    is Double -> x.absoluteValue
    is Float -> x.absoluteValue
    is Long -> x.absoluteValue
    else -> x.toInt().absoluteValue
}

fun fnAcos(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = acos((args[0] as Number).toDouble())

fun fnAsin(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = asin((args[0] as Number).toDouble())

fun fnAtan(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = atan((args[0] as Number).toDouble())

fun fnCos(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = cos((args[0] as Number).toDouble())

fun fnSin(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = sin((args[0] as Number).toDouble())

fun Ctx.fnTan(args: Array<out Any?>, signatureIndex: Int): Double = tan((args[0] as Number).toDouble())

fun Ctx.fnCeil(args: Array<out Any?>, signatureIndex: Int): Double = ceil((args[0] as Number).toDouble())

fun fnFloor(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = floor((args[0] as Number).toDouble())

/**
 * Halves round to the even neighbour, as kotlin.math.round does: 2.5 gives 2.0.
 */
fun fnRound(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = round((args[0] as Number).toDouble())

fun fnSqrt(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = sqrt((args[0] as Number).toDouble())

fun fnExp(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = exp((args[0] as Number).toDouble())

/**
 * The logarithm of x in the given base: (log 8 2) gives 3.0.
 */
fun fnLog(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double =
    ln((args[0] as Number).toDouble()) / ln((args[1] as Number).toDouble())

fun fnNumberPow(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double =
    (args[0] as Number).toDouble().pow((args[1] as Number).toDouble())

/**
 * A Double in [0, 1).
 */
fun fnRand(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double = Random.nextDouble()

/**
 * No number gives 0.
 */
fun fnAddition(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number =
    args.numbers().fold(0 as Number) { sum, number -> add(sum, number) }

/**
 * One number is negated; more numbers are taken from the first in turn.
 */
fun fnSubtraction(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number {
    val numbers = args.numbers()
    return when (numbers.size) {
        0 -> 0
        // Subtracting from Int 0 keeps the operand's kind: Double 2.5 gives -2.5.
        1 -> subtract(0, numbers[0])
        else -> numbers.drop(1).fold(numbers[0]) { difference, number -> subtract(difference, number) }
    }
}

/**
 * No number gives 1.
 */
fun fnMultiplication(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number =
    args.numbers().fold(1 as Number) { product, number -> multiply(product, number) }

/**
 * One number gives its inverse; whole numbers divide as whole numbers, so (/ 7 2) gives 3. A zero
 * divisor throws ZeroDivisionException.
 */
fun fnDivision(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number {
    val numbers = args.numbers()
    return when (numbers.size) {
        0 -> 1
        // Dividing Int 1 by a whole number truncates, so (/ 4) gives 0 while (/ 4.0) gives 0.25.
        1 -> divide(ctx, 1, numbers[0])
        else -> numbers.drop(1).fold(numbers[0]) { quotient, number -> divide(ctx, quotient, number) }
    }
}

/**
 * The result takes the sign of the dividend, as Kotlin's rem does: (rem -7 3) gives -1.
 */
fun fnRem(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number {
    val divider = args[1] as Number
    // As in divide, a zero divisor of any kind throws, including 0.0.
    if (divider.isZero()) {
        throw ZeroDivisionException(ctx)
    }
    return arithmetic(args[0] as Number, divider, Int::rem, Long::rem, Float::rem, Double::rem)
}

/**
 * percentage % of total: (percentage 10 50) gives 5.
 */
fun fnPercentage(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number =
    divide(ctx, multiply(args[0] as Number, args[1] as Number), 100)

/**
 * The original Number is returned, so its kind is kept; on a tie the earlier one stays; no
 * arguments makes reduce throw.
 */
fun fnMax(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number =
    args.numbers().reduce { max, number -> if (compareNumbers(number, max) > 0) number else max }

fun fnMin(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number =
    args.numbers().reduce { min, number -> if (compareNumbers(number, min) < 0) number else min }

/**
 * Adding Int 1 keeps the operand's kind; an Int at its maximum wraps, so 2147483647 gives
 * -2147483648.
 */
fun fnNumberInc(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number = add(args[0] as Number, 1)

fun fnNumberDec(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number = subtract(args[0] as Number, 1)

/**
 * -1, 0 or 1.
 */
fun fnNumberSign(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long = compareNumbers(args[0] as Number, 0).toLong()

fun fnNumberHasDecimals(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = (args[0] as Number).hasDecimals()

/**
 * Float and Double without decimals count as whole: 3.0 gives true.
 */
fun fnNumberIsWholeNumber(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = !(args[0] as Number).hasDecimals()

fun fnNumberIsZero(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = (args[0] as Number).isZero()

fun fnNumberIsPositive(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = compareNumbers(args[0] as Number, 0) > 0

fun fnAnyIsNegative(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean = compareNumbers(args[0] as Number, 0) < 0

/**
 * A number with decimals is neither even nor odd.
 */
fun fnNumberIsEven(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {
    // The decimals check runs first, so 4.0 reaches toLong as 4 and counts as even, while 4.5
    // gives false.
    val number = args[0] as Number
    return !number.hasDecimals() && number.toLong() % 2 == 0L
}

fun fnNumberIsOdd(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean {
    val number = args[0] as Number
    return !number.hasDecimals() && number.toLong() % 2 != 0L
}

/**
 * The bit functions work on whole numbers; a Float or Double operand gives null.
 */
private inline fun bits(a: Number, b: Number, onInt: (Int, Int) -> Int, onLong: (Long, Long) -> Long): Number? = when {
    // Byte and Short fall through to onInt, and a Long on either side gives a Long.
    !a.isIntegral() || !b.isIntegral() -> null
    a is Long || b is Long -> onLong(a.toLong(), b.toLong())
    else -> onInt(a.toInt(), b.toInt())
}

fun fnNumberBitAnd(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number? =
    bits(args[0] as Number, args[1] as Number, Int::and, Long::and)

fun fnNumberBitOr(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number? =
    bits(args[0] as Number, args[1] as Number, Int::or, Long::or)

/**
 * Xor of two or more numbers; a Float or Double operand is cut to a whole number first.
 */
fun fnNumberBitXor(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number =
    args.numbers().reduce { result, number ->
        if (result is Long || number is Long || !result.isIntegral() || !number.isIntegral()) {
            // A Float, Double or Long on either side makes a Long, and toLong truncates: (xor 5.9
            // 3) gives Long 6, while (xor 5 3) gives Int 6.
            result.toLong() xor number.toLong()
        } else {
            result.toInt() xor number.toInt()
        }
    }

/**
 * Two's complement: Int 5 gives -6; whole kinds other than Long become Int first.
 */
fun fnNumberInv(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Number? = when (val x = args[0] as Number) {
    is Long -> x.inv()
    is Double, is Float -> null
    else -> x.toInt().inv()
}

/**
 * The result is always Long, and only the low six bits of the count are used, so shifting 1 by 64
 * gives 1.
 */
fun fnNumberShl(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long =
    (args[0] as Number).toLong() shl (args[1] as Number).toInt()

/**
 * Arithmetic shift keeps the sign: -8 by 1 gives -4.
 */
fun fnNumberShr(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long =
    (args[0] as Number).toLong() shr (args[1] as Number).toInt()

/**
 * Zeros fill from the left: -8 by 1 gives 9223372036854775804.
 */
fun fnNumberUshr(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long =
    (args[0] as Number).toLong() ushr (args[1] as Number).toInt()
