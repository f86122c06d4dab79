/*
 * Reports whether a Float leaves a nonzero remainder when divided by 1.
 */
package org.pritalor.flx.core.extension

public fun Float.hasDecimals(): Boolean = !(rem(1)).equals(0.0f)
