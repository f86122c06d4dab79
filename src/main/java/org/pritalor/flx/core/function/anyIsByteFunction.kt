/*
 * Exposes fnAnyIsByte as a FlxFunction value through a function reference.
 */
package org.pritalor.flx.core.function

val anyIsByteFunction: FlxFunction = ::fnAnyIsByte
