/*
 * Describes operations on a Kotlin Int as enum constants that a caller looks up by name and runs
 * against an untyped argument array. Each constant carries the operation's name, its return class,
 * a nullability flag and its parameter descriptions, and overrides invoke to apply the matching
 * Int operator or conversion to the receiver. getFunSpec turns a constant name into its constant
 * through the enum's valueOf. Overloads of one operation share the same funName and are told apart
 * only by constant names such as DIV or DIV_4. Arguments arrive as Any? and pass through calls
 * such as toInt or toLong before the operation runs, so the conversion in each body decides which
 * operator overload is applied.
 */
package org.pritalor.flx.core.proxy

import kotlin.reflect.KClass
import org.pritalor.flx.core.spec.FunSpec
import org.pritalor.flx.core.spec.ParamSpec

/**
 * Suppresses the ClassName inspection for this object; it has no effect at runtime.
 */
@Suppress("ClassName")
object KotlinIntProxy : ClassProxy<Int>(Int::class) {

    /**
     * Matching is by enum constant name, exact and case-sensitive, not by funName: "DIV_4" returns
     * the Int-by-Int division, while "div" matches no constant and valueOf throws
     * IllegalArgumentException.
     */
    override fun getFunSpec(specName: String): FunSpec<Int> = Fun.valueOf(specName)

    /**
     * Constants that share a funName form one overload set. The parameter class in each constant's
     * description matches the conversion its invoke applies to args[0]; for example, DIV_4
     * declares Int and calls toInt.
     */
    enum class Fun(
        override val funName: String,
        override val returnType: KClass<*>,
        override val isNullable: Boolean,
        vararg params: ParamSpec

    ) : FunSpec<Int> {
        AND(
            "and",
            Int::class,
            false,
            KotlinIntProxy.p("other", Int::class)
        ) {
            // Reads only args[0], as does every one-parameter entry below. An empty args array
            // throws ArrayIndexOutOfBoundsException, and extra entries are ignored. Bitwise and:
            // 12 and 10 gives 8.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee and args[0].toInt()
        },
        COMPARE_TO(
            "compareTo",
            Int::class,
            false,
            KotlinIntProxy.p("other", Byte::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.compareTo(args[0].toByte())
        },
        COMPARE_TO_2(
            "compareTo",
            Int::class,
            false,
            KotlinIntProxy.p("other", Double::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.compareTo(args[0].toDouble())
        },
        COMPARE_TO_3(
            "compareTo",
            Int::class,
            false,
            KotlinIntProxy.p("other", Float::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.compareTo(args[0].toFloat())
        },
        COMPARE_TO_4(
            "compareTo",
            Int::class,
            false,
            KotlinIntProxy.p("other", Int::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.compareTo(args[0].toInt())
        },
        COMPARE_TO_5(
            "compareTo",
            Int::class,
            false,
            KotlinIntProxy.p("other", Long::class)
        ) {
            // Widens both sides to Long before comparing and returns exactly -1, 0 or 1, so an
            // argument outside the Int range still compares correctly. For example, 5 against
            // 3000000000 gives -1, and 5 against -3000000000 gives 1.
            override fun invoke(invokee: Int, args: Array<Any?>): Int {
                val longInvokee = invokee.toLong()
                val arg = args[0].toLong()
                return if (longInvokee < arg) {
                    -1
                } else if (longInvokee == arg) {
                    0
                } else {
                    1
                }
            }
        },
        COMPARE_TO_6(
            "compareTo",
            Int::class,
            false,
            KotlinIntProxy.p("other", Short::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.compareTo(args[0].toShort())
        },
        DEC(
            "dec",
            Int::class,
            false
        ) {
            // Wraps on overflow: Int.MIN_VALUE.dec() yields Int.MAX_VALUE.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.dec()
        },
        DIV(
            "div",
            Int::class,
            false,
            KotlinIntProxy.p("other", Byte::class)
        ) {
            // Integer division truncates toward zero, so -7 / 2 is -3, and a zero divisor throws
            // ArithmeticException. Int.MIN_VALUE / -1 overflows back to Int.MIN_VALUE.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee / args[0].toByte()
        },
        DIV_2(
            "div",
            Double::class,
            false,
            KotlinIntProxy.p("other", Double::class)
        ) {
            // Floating-point division does not throw on zero: 1 / 0.0 gives Infinity and 0 / 0.0
            // gives NaN.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee / args[0].toDouble()
        },
        DIV_3(
            "div",
            Float::class,
            false,
            KotlinIntProxy.p("other", Float::class)
        ) {
            // The receiver is converted to Float, which keeps only 24 significant bits, so
            // 16777217 becomes 16777216 before dividing.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee / args[0].toFloat()
        },
        DIV_4(
            "div",
            Int::class,
            false,
            KotlinIntProxy.p("other", Int::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee / args[0].toInt()
        },
        DIV_5(
            "div",
            Long::class,
            false,
            KotlinIntProxy.p("other", Long::class)
        ) {
            // Widens the receiver to Long, giving the Long return class declared above. A zero
            // divisor still throws ArithmeticException.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee / args[0].toLong()
        },
        DIV_6(
            "div",
            Int::class,
            false,
            KotlinIntProxy.p("other", Short::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee / args[0].toShort()
        },
        INC(
            "inc",
            Int::class,
            false
        ) {
            // Wraps on overflow: Int.MAX_VALUE.inc() yields Int.MIN_VALUE.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.inc()
        },
        INV(
            "inv",
            Int::class,
            false
        ) {
            // Flips every bit, which equals -invokee - 1: 5.inv() is -6.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.inv()
        },
        MINUS(
            "minus",
            Int::class,
            false,
            KotlinIntProxy.p("other", Byte::class)
        ) {
            // Int minus Byte is computed in Int, which is why the declared return class is Int
            // rather than Byte. Int subtraction wraps, so Int.MIN_VALUE - 1 gives Int.MAX_VALUE.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee - args[0].toByte()
        },
        MINUS_2(
            "minus",
            Double::class,
            false,
            KotlinIntProxy.p("other", Double::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee - args[0].toDouble()
        },
        MINUS_3(
            "minus",
            Float::class,
            false,
            KotlinIntProxy.p("other", Float::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee - args[0].toFloat()
        },
        MINUS_4(
            "minus",
            Int::class,
            false,
            KotlinIntProxy.p("other", Int::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee - args[0].toInt()
        },
        MINUS_5(
            "minus",
            Long::class,
            false,
            KotlinIntProxy.p("other", Long::class)
        ) {
            // Widening to Long avoids Int wrap-around: Int.MIN_VALUE - 1L gives -2147483649.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee - args[0].toLong()
        },
        MINUS_6(
            "minus",
            Int::class,
            false,
            KotlinIntProxy.p("other", Short::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee - args[0].toShort()
        },
        OR(
            "or",
            Int::class,
            false,
            KotlinIntProxy.p("other", Int::class)
        ) {
            // Bitwise or: 12 or 3 gives 15.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee or args[0].toInt()
        },
        PLUS(
            "plus",
            Int::class,
            false,
            KotlinIntProxy.p("other", Byte::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee + args[0].toByte()
        },
        PLUS_2(
            "plus",
            Double::class,
            false,
            KotlinIntProxy.p("other", Double::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee + args[0].toDouble()
        },
        PLUS_3(
            "plus",
            Float::class,
            false,
            KotlinIntProxy.p("other", Float::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee + args[0].toFloat()
        },
        PLUS_4(
            "plus",
            Int::class,
            false,
            KotlinIntProxy.p("other", Int::class)
        ) {
            // Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE, whereas PLUS_5 with a Long argument gives
            // 2147483648.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee + args[0].toInt()
        },
        PLUS_5(
            "plus",
            Long::class,
            false,
            KotlinIntProxy.p("other", Long::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee + args[0].toLong()
        },
        PLUS_6(
            "plus",
            Int::class,
            false,
            KotlinIntProxy.p("other", Short::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee + args[0].toShort()
        },
        RANGE_TO(
            "rangeTo",
            IntRange::class,
            false,
            KotlinIntProxy.p("other", Byte::class)
        ) {
            // A Byte end is widened to Int, so the result is an IntRange. When the end is below
            // the receiver, as in 5..3, the range is empty rather than descending.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.rangeTo(args[0].toByte())
        },
        RANGE_TO_2(
            "rangeTo",
            IntRange::class,
            false,
            KotlinIntProxy.p("other", Int::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.rangeTo(args[0].toInt())
        },
        RANGE_TO_3(
            "rangeTo",
            LongRange::class,
            false,
            KotlinIntProxy.p("other", Long::class)
        ) {
            // The receiver is widened first so the range can reach Long ends; 1 to 3000000000 is a
            // LongRange that the IntRange entries could not hold.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.toLong().rangeTo(args[0].toLong())
        },
        RANGE_TO_4(
            "rangeTo",
            IntRange::class,
            false,
            KotlinIntProxy.p("other", Short::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.rangeTo(args[0].toShort())
        },
        REM(
            "rem",
            Int::class,
            false,
            KotlinIntProxy.p("other", Byte::class)
        ) {
            // The remainder takes the sign of the dividend, so -7 % 3 is -1 and 7 % -3 is 1. A
            // zero divisor throws ArithmeticException.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee % args[0].toByte()
        },
        REM_2(
            "rem",
            Double::class,
            false,
            KotlinIntProxy.p("other", Double::class)
        ) {
            // Floating-point remainder keeps the fraction, so 7 % 2.5 is 2.0, and a 0.0 divisor
            // gives NaN instead of throwing.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee % args[0].toDouble()
        },
        REM_3(
            "rem",
            Float::class,
            false,
            KotlinIntProxy.p("other", Float::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee % args[0].toFloat()
        },
        REM_4(
            "rem",
            Int::class,
            false,
            KotlinIntProxy.p("other", Int::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee % args[0].toInt()
        },
        REM_5(
            "rem",
            Long::class,
            false,
            KotlinIntProxy.p("other", Long::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee % args[0].toLong()
        },
        REM_6(
            "rem",
            Int::class,
            false,
            KotlinIntProxy.p("other", Short::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee % args[0].toShort()
        },
        SHL(
            "shl",
            Int::class,
            false,
            KotlinIntProxy.p("bitCount", Int::class)
        ) {
            // Only the low five bits of bitCount are used, so 1 shl 33 gives 2, the same as 1 shl
            // 1. Bits shifted past the top are lost.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee shl args[0].toInt()
        },
        SHR(
            "shr",
            Int::class,
            false,
            KotlinIntProxy.p("bitCount", Int::class)
        ) {
            // Arithmetic shift copies the sign bit in, so -8 shr 1 is -4; USHR below gives
            // 2147483644 for the same input.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee shr args[0].toInt()
        },
        TIMES(
            "times",
            Int::class,
            false,
            KotlinIntProxy.p("other", Byte::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee * args[0].toByte()
        },
        TIMES_2(
            "times",
            Double::class,
            false,
            KotlinIntProxy.p("other", Double::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee * args[0].toDouble()
        },
        TIMES_3(
            "times",
            Float::class,
            false,
            KotlinIntProxy.p("other", Float::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee * args[0].toFloat()
        },
        TIMES_4(
            "times",
            Int::class,
            false,
            KotlinIntProxy.p("other", Int::class)
        ) {
            // Int multiplication wraps: 65536 * 65536 gives 0.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee * args[0].toInt()
        },
        TIMES_5(
            "times",
            Long::class,
            false,
            KotlinIntProxy.p("other", Long::class)
        ) {
            // Widening to Long keeps 65536 * 65536L as 4294967296.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee * args[0].toLong()
        },
        TIMES_6(
            "times",
            Int::class,
            false,
            KotlinIntProxy.p("other", Short::class)
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee * args[0].toShort()
        },
        TO_BYTE(
            "toByte",
            Byte::class,
            false
        ) {
            // Keeps only the low 8 bits: 300 becomes 44 and 200 becomes -56.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.toByte()
        },
        TO_CHAR(
            "toChar",
            Char::class,
            false
        ) {
            // Keeps the low 16 bits as a UTF-16 code unit, so 65 becomes 'A'.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.toChar()
        },
        TO_DOUBLE(
            "toDouble",
            Double::class,
            false
        ) {
            // Exact for every Int, since Double has 53 significant bits.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.toDouble()
        },
        TO_FLOAT(
            "toFloat",
            Float::class,
            false
        ) {
            // Can round: like the Float operations above, 16777217 becomes 16777216.0.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.toFloat()
        },
        TO_INT(
            "toInt",
            Int::class,
            false
        ) {
            // Returns the receiver unchanged, because no conversion is needed.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee
        },
        TO_LONG(
            "toLong",
            Long::class,
            false
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.toLong()
        },
        TO_SHORT(
            "toShort",
            Short::class,
            false
        ) {
            // Keeps the low 16 bits, so 70000 becomes 4464.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.toShort()
        },
        UNARY_MINUS(
            "unaryMinus",
            Int::class,
            false
        ) {
            // Negation wraps at the bottom of the range: -Int.MIN_VALUE is Int.MIN_VALUE again.
            override fun invoke(invokee: Int, args: Array<Any?>) = -invokee
        },
        UNARY_PLUS(
            "unaryPlus",
            Int::class,
            false
        ) {
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee
        },
        USHR(
            "ushr",
            Int::class,
            false,
            KotlinIntProxy.p("bitCount", Int::class)
        ) {
            // Logical shift fills with zeros and, like SHL, uses only the low five bits of
            // bitCount. A negative input shifted by 1 to 31 becomes non-negative: -8 ushr 1 gives
            // 2147483644.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee ushr args[0].toInt()
        },
        XOR(
            "xor",
            Int::class,
            false,
            KotlinIntProxy.p("other", Int::class)
        ) {
            // Bitwise exclusive or: 12 xor 10 gives 6.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee xor args[0].toInt()
        },
        EQUALS(
            "equals",
            Boolean::class,
            false,
            KotlinIntProxy.p("other", Any::class)
        ) {
            // True only when args[0] is a boxed Int with the same value, so 5 against 5L or 5.0 is
            // false, and null is false.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.equals(args[0])
        },
        HASH_CODE(
            "hashCode",
            Int::class,
            false
        ) {
            // An Int's hash code is its own value, so 42 hashes to 42.
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.hashCode()
        },
        TO_STRING(
            "toString",
            String::class,
            false
        ) {
            // Gives the plain decimal form with a leading minus for negatives, so -15 becomes
            // "-15".
            override fun invoke(invokee: Int, args: Array<Any?>) = invokee.toString()
        };

        // Holds the constructor's vararg array as given. Entries passing one description get a
        // one-element array, and parameterless entries such as DEC or TO_STRING get an empty one
        // and ignore args entirely.
        override val params = params
    }
}
