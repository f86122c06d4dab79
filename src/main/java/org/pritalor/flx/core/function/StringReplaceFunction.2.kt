package org.pritalor.flx.core.function

/**
 * A function reference to fnStringReplace, not its result.
 */
private val stringReplaceFunction = ::fnStringReplace
