package org.pritalor.flx.core.type

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.error.ArgError

/**
 * One way to call a built-in: its description (a string resource id) and its arguments. Values
 * match the arguments in order; a VARARG argument takes all the values left, and the REPEATABLE
 * arguments take the values left in groups of their count.
 */
class SignatureSpec(
    val description: Int,
    vararg argSpecs: ArgSpec
) {
    val argSpecs: kotlin.Array<ArgSpec> = arrayOf(*argSpecs)

    /**
     * The position among the signatures of its table entry; set by signatures().
     */
    var index: Int = 0
        internal set

    val argsCount: Int
        get() = argSpecs.size

    /**
     * The index of the first REPEATABLE argument, or -1.
     */
    val firstRepeatableArgIndex: Int
        get() = argSpecs.indexOfFirst { it.isRepeatable }

    val repeatableArgsCount: Int
        get() = argSpecs.count { it.isRepeatable }

    fun hasArgs(): Boolean = argSpecs.isNotEmpty()

    fun hasVararg(): Boolean = argSpecs.any { it.isVarArg }

    fun hasOptionalArg(): Boolean = argSpecs.any { it.isOptional }

    fun hasRepeatableArgs(): Boolean = argSpecs.any { it.isRepeatable }

    /**
     * The argument that the value at index fills: past the declared ones, the VARARG or the
     * REPEATABLE group takes it, as for a call; an index that no argument takes throws.
     */
    fun getArgSpec(index: Int): ArgSpec = argSpecOf(index) ?: argSpecs[index]

    fun getArgName(index: Int): String = argSpecs[index].argName

    fun getArgType(index: Int): FlxType = argSpecs[index].type

    fun checkArgsCount(args: kotlin.Array<out Any?>): Boolean {
        val count = args.size

        if (hasRepeatableArgs()) {
            val first = firstRepeatableArgIndex
            val rest = count - first

            return rest >= repeatableArgsCount && rest % repeatableArgsCount == 0
        }

        val required = argSpecs.count { it.isRequired }
        val optional = argSpecs.count { it.isOptional }

        return count >= required && (hasVararg() || count <= required + optional)
    }

    /**
     * The count of values nearest to count that this signature takes, which a count error quotes.
     */
    fun nearestArgsCount(count: Int): Int {
        val first = firstRepeatableArgIndex
        if (first >= 0) {
            return first + maxOf(1, (count - first) / repeatableArgsCount) * repeatableArgsCount
        }
        val required = argSpecs.count { it.isRequired }
        val most = if (hasVararg()) Int.MAX_VALUE else required + argSpecs.count { it.isOptional }
        return count.coerceIn(required, most)
    }

    /**
     * True when the count fits and every value is of its argument's type.
     */
    fun checkArgs(values: kotlin.Array<out Any?>): Boolean =
        checkArgsCount(values) && getArgError(values) == null

    /**
     * The first value that is not of its argument's type, or null.
     */
    fun getArgError(args: kotlin.Array<out Any?>): ArgError? {
        args.forEachIndexed { index, value ->
            val argSpec = argSpecOf(index) ?: return null
            val any = value ?: Null

            if (!argSpec.type.isInstance(any)) {
                return ArgError(index, argSpec.argName, argSpec.type, any::class)
            }
        }
        return null
    }

    /**
     * The argument that the value at valueIndex fills.
     */
    private fun argSpecOf(valueIndex: Int): ArgSpec? {
        val first = firstRepeatableArgIndex

        return when {
            valueIndex < argSpecs.size && (first < 0 || valueIndex < first) -> argSpecs[valueIndex]
            first >= 0 -> argSpecs[first + (valueIndex - first) % repeatableArgsCount]
            hasVararg() -> argSpecs.last()
            else -> null
        }
    }
}

/**
 * The count nearest to count that one of the signatures takes (0 when there are none).
 */
fun kotlin.Array<SignatureSpec>.nearestArgsCount(count: Int): Int =
    map { it.nearestArgsCount(count) }.minByOrNull { kotlin.math.abs(it - count) } ?: 0
