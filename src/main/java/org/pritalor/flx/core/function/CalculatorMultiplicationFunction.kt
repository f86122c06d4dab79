/*
 * Holds fnCalculatorMultiplication as a receiver-typed function, so its Ctx parameter becomes the
 * receiver.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val CalculatorMultiplicationFunction: Ctx.(Array<Any?>, Int) -> Double = ::fnCalculatorMultiplication
