/*
 * Holds fnCalculatorToggleSign under an explicit Function3 type that takes Array<Any?> arguments.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal val CalculatorToggleSignFunction: Function3<Ctx, Array<Any?>, Int, Double> = ::fnCalculatorToggleSign
