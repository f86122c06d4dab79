/*
 * Converts between pixels and dp with the system display density, truncating toward zero, reads
 * system strings and tests bit masks.
 */
package org.pritalor.api.extension

import android.content.res.Resources

/**
 * At density 2.0, 45.dp is 22 and 45.px is 90.
 */
inline val Int.dp get() = (this / Resources.getSystem().displayMetrics.density).toInt()

inline val Int.px get() = (this * Resources.getSystem().displayMetrics.density).toInt()

inline val Int.text get() = Resources.getSystem().getString(this)

inline fun Int.text(vararg args: String): String = Resources.getSystem().getString(this, *args)

infix fun Int.hasBits(bitMask: Int): Boolean = (this and bitMask) != 0

infix fun Long.hasBits(bitMask: Long): Boolean = (this and bitMask) != 0L
