package org.pritalor.flx.core.function

/**
 * Keeps fnStringRepeat as a callable value; the repeat itself happens on invocation.
 */
private val stringRepeatFunction = ::fnStringRepeat
