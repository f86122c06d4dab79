/*
 * Exact-zero test: only 0.0 and -0.0 lie strictly between ±MIN_VALUE.
 */
package org.pritalor.api.extension

inline val Double.isZero get() = this > -Double.MIN_VALUE && this < Double.MIN_VALUE
