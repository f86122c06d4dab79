/*
 * Extensions that test a Double for a fractional part, or for being positive or negative zero.
 */
package org.pritalor.flx.core.extension

public fun Double.hasDecimals(): Boolean = !(rem(1)).equals(0.0)

public fun Double.isZero(): Boolean = (this > -Double.MIN_VALUE) && (this < Double.MIN_VALUE)
