package org.pritalor.flx.core.function

/**
 * Callable reference: fnStringTrimStart's signature must fit FlxFunction, or this will not
 * compile.
 */
val stringTrimStartFunction: FlxFunction = ::fnStringTrimStart
