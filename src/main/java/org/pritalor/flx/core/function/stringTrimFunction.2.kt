package org.pritalor.flx.core.function

/**
 * Stores fnStringTrim as a FlxFunction value; the compiler checks that its type matches.
 */
val stringTrimFunction: FlxFunction = ::fnStringTrim
