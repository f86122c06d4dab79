/*
 * Holds a reference to fnCalculatorNew, which returns a fresh Calculator and ignores its
 * arguments.
 */
package org.pritalor.flx.core.function

internal val CalculatorNewFunction = ::fnCalculatorNew
