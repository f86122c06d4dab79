package org.pritalor.flx.core.function

/**
 * Callable reference: fnNumberIsZero's signature must fit FlxFunction, or this will not compile.
 */
val numberIsZeroFunction: FlxFunction = ::fnNumberIsZero
