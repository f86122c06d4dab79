package org.pritalor.flx.core.util

fun Int.isEven(): Boolean = this % 2 == 0

fun Int.isOdd(): Boolean = this % 2 != 0

/**
 * Marks a branch that can't be reached.
 */
fun wtf(): Nothing = throw IllegalStateException("Unreachable code was reached")
