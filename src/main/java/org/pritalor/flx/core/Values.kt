package org.pritalor.flx.core

import org.pritalor.flx.core.vm.Ctx

/**
 * An Evaluable gives its value, anything else is its own value; null is Null.
 */
fun Any?.eval(ctx: Ctx): Any = when (this) {
    null -> Null
    is Evaluable -> eval(ctx) ?: Null
    else -> this
}

/**
 * The text that reads back as the value: "nil", "\"text\"", 'c', 1, 1L, 1B, 1.5, #"regex", or
 * the value's own literal.
 */
fun Any?.toLiteral(): String = when (this) {
    null -> Null.toLiteral()
    is Object -> toLiteral()
    is String -> "\"$this\""
    is Char -> if (this == '\\' || this == '\'') "'\\$this'" else "'$this'"
    is Long -> "${this}L"
    is Byte -> "${this}B"
    is Regex -> "#\"$pattern\""
    else -> toString()
}

fun Any?.isInt(): Boolean = this is Int

fun Any?.isByte(): Boolean = this is Byte

fun Any?.isFloat(): Boolean = this is Float

fun Any?.isDouble(): Boolean = this is Double
