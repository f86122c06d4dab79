/*
 * Implements the string built-ins called by the VM. Each fn takes the Ctx, a positional argument
 * array and the index of the matched signature. Arguments are read through the private string, int
 * and regex helpers, and the result is a plain Kotlin value, the Null object or an ImmutableArray.
 * The casts assume the arguments already fit the declared signature, so an element of another type
 * throws at the cast. The Ctx-receiver variants forward unchanged to the three-parameter form.
 */
package org.pritalor.flx.core.function

import java.util.IllegalFormatException
import java.util.Locale
import org.pritalor.flx.core.Null
import org.pritalor.flx.core.error.StringFormatException
import org.pritalor.flx.core.type.Array
import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.vm.Ctx

/**
 * A null or non-String element fails this cast with an exception; nothing is converted to text
 * here.
 */
private fun kotlin.Array<out Any?>.string(index: Int) = this[index] as String

/**
 * Any Number is accepted and truncated by toInt, so 2.9 reads as 2, and a Long outside Int range
 * keeps only its low 32 bits (4294967297 becomes 1).
 */
private fun kotlin.Array<out Any?>.int(index: Int) = (this[index] as Number).toInt()

/**
 * A regex argument is either a Regex (#"...") or a string holding the pattern.
 */
private fun kotlin.Array<out Any?>.regex(index: Int): Regex = when (val regex = this[index]) {
    is Regex -> regex
    else -> Regex(regex.toString())
}

/**
 * String.format of the object's text with the format args; a bad format throws
 * StringFormatException.
 */
fun fnFormat(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = try {
    // The first argument's text is the format pattern and the rest are its arguments (an empty
    // copy when there is only one). Locale.ROOT keeps the output independent of the device locale,
    // so ("%.2f", 3.14159) gives "3.14".
    String.format(Locale.ROOT, args[0].toString(), *args.copyOfRange(1, args.size))
} catch (e: IllegalFormatException) {
    // Some format exceptions carry no message, hence the fallback to the exception's own text.
    throw StringFormatException(ctx, e.message ?: e.toString())
}

/**
 * A null second argument is rendered through Null's toString instead of being passed to toString
 * as null.
 */
fun fnStringPlus(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0) + (args[1] ?: Null).toString()

fun fnStringLength(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Int = args.string(0).length

fun fnStringIsEmpty(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args.string(0).isEmpty()

fun fnStringIsNotEmpty(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args.string(0).isNotEmpty()

/**
 * Whitespace-only text counts as blank, unlike fnStringIsEmpty, where only length 0 counts.
 */
fun fnStringIsBlank(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args.string(0).isBlank()

/**
 * The index is truncated to Int first, and an index outside 0 until length throws.
 */
fun fnStringCharAt(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Char = args.string(0)[args.int(1)]

/**
 * The index of substring at or after index, or -1.
 */
fun fnStringIndexOf(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Int = args.string(0).indexOf(args.string(1), args.int(2))

/**
 * The second signature takes isCaseIgnored.
 */
fun fnStringContains(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean =
    args.string(0).contains(args.string(1), ignoreCase = args.size > 2 && args[2] == true)

/**
 * An extension with a Ctx receiver compiles to the same JVM signature as the three-parameter
 * function above, so a distinct JvmName is needed for both to exist.
 */
@JvmName("fnStringContainsWithCtx")
fun Ctx.fnStringContains(args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = fnStringContains(this, args, signatureIndex)

fun fnStringStartsWith(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args.string(0).startsWith(args.string(1))

fun fnStringEndsWith(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args.string(0).endsWith(args.string(1))

/**
 * True when the whole string matches the regex.
 */
fun fnStringMatches(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Boolean = args.regex(1).matches(args.string(0))

/**
 * From start to the end, or to end (exclusive) in the second signature.
 */
fun fnStringSubstring(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = if (args.size > 2) {
    // Start is inclusive and end is exclusive, so ("hello", 1, 3) gives "el". A start past end, or
    // either index outside the string, throws.
    args.string(0).substring(args.int(1), args.int(2))
} else {
    args.string(0).substring(args.int(1))
}

@JvmName("fnStringSubstringWithCtx")
fun Ctx.fnStringSubstring(args: kotlin.Array<out Any?>, signatureIndex: Int): String = fnStringSubstring(this, args, signatureIndex)

/**
 * The first n characters.
 */
fun fnStringTake(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).take(args.int(1))

@JvmName("fnStringTakeWithCtx")
fun Ctx.fnStringTake(args: kotlin.Array<out Any?>, signatureIndex: Int): String = fnStringTake(this, args, signatureIndex)

/**
 * The last n characters.
 */
fun fnStringTail(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).takeLast(args.int(1))

@JvmName("fnStringTailWithCtx")
fun Ctx.fnStringTail(args: kotlin.Array<out Any?>, signatureIndex: Int): String = fnStringTail(this, args, signatureIndex)

/**
 * A count larger than the length gives "", and a negative count makes drop throw; take, takeLast
 * and dropLast behave the same way.
 */
fun fnStringDrop(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).drop(args.int(1))

fun fnStringDropLast(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).dropLast(args.int(1))

/**
 * The string without its last n characters; n comes first: (butlast 2 "abcd") gives "ab".
 */
fun fnStringButlast(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(1).dropLast(args.int(0))

/**
 * The string without its last character.
 */
fun fnStringChop(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).dropLast(1)

@JvmName("fnStringChopWithCtx")
fun Ctx.fnStringChop(args: kotlin.Array<out Any?>, signatureIndex: Int): String = fnStringChop(this, args, signatureIndex)

/**
 * A count of 0 gives "", and a negative count throws.
 */
fun fnStringRepeat(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).repeat(args.int(1))

fun fnStringReverse(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).reversed()

/**
 * Only the first character changes, so "hELLO" becomes "HELLO". An empty string is returned
 * unchanged.
 */
fun fnStringCapitalize(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String =
    args.string(0).replaceFirstChar { it.titlecase(Locale.ROOT) }

/**
 * Locale.ROOT avoids locale-specific case rules, such as the Turkish dotless i.
 */
fun fnStringToLowerCase(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).lowercase(Locale.ROOT)

fun fnStringToUpperCase(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).uppercase(Locale.ROOT)

fun fnStringTrim(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).trim()

fun fnStringTrimStart(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).trimStart()

fun fnStringTrimEnd(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String = args.string(0).trimEnd()

/**
 * Replaces every occurrence of substring.
 */
fun fnStringReplace(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String =
    args.string(0).replace(args.string(1), args.string(2))

/**
 * Both operands must be Char values; a one-character String fails the cast.
 */
fun fnStringReplaceChar(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String =
    args.string(0).replace(args[1] as Char, args[2] as Char)

/**
 * The target is matched as literal text, not as a regex, and only its first occurrence is
 * replaced.
 */
fun fnStringReplaceFirstString(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String =
    args.string(0).replaceFirst(args.string(1), args.string(2))

/**
 * Replaces every match of the regex; $1 in the replacement names a group.
 */
fun fnStringReplaceRegex(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String =
    args.regex(1).replace(args.string(0), args.string(2))

fun fnStringReplaceFirstRegex(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): String =
    args.regex(1).replaceFirst(args.string(0), args.string(2))

/**
 * An Array of the parts between the matches of the regex; a limit above zero caps the number of
 * parts.
 */
fun fnStringSplit(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Array {
    // A limit of 0 means no cap. Kotlin's split rejects a negative limit. With limit 2, "a,b,c"
    // split on "," gives ["a", "b,c"].
    val limit = if (args.size > 2) args.int(2) else 0
    // The split result is copied into a mutable list typed Any before it is wrapped.
    return ImmutableArray(args.string(0).split(args.regex(1), limit).toMutableList<Any>())
}

/**
 * Lines break at \n, \r\n or \r, and a trailing break yields a final empty element, so "a\nb\n"
 * gives ["a", "b", ""].
 */
fun fnStringSplitLines(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Array =
    ImmutableArray(args.string(0).lines().toMutableList<Any>())

/**
 * The parse functions give Null when the string does not hold a value of their kind.
 */
fun fnStringParseBoolean(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any = args.string(0).toBooleanStrictOrNull() ?: Null

/**
 * Out-of-range text is treated like non-numeric text: "128" exceeds Byte's range, so toByteOrNull
 * yields null and the result is Null. The same holds for the Short, Int and Long parsers.
 */
fun fnStringParseByte(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any = args.string(0).toByteOrNull() ?: Null

fun fnStringParseShort(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any = args.string(0).toShortOrNull() ?: Null

fun fnStringParseInt(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any = args.string(0).toIntOrNull() ?: Null

fun fnStringParseLong(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any = args.string(0).toLongOrNull() ?: Null

fun fnStringParseFloat(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any = args.string(0).toFloatOrNull() ?: Null

fun fnStringParseDouble(ctx: Ctx, args: kotlin.Array<out Any?>, signatureIndex: Int): Any = args.string(0).toDoubleOrNull() ?: Null
