/*
 * Binds fnStringCapitalize to a FlxFunction value through a function reference.
 */
package org.pritalor.flx.core.function

val stringCapitalizeFunction: FlxFunction = ::fnStringCapitalize
