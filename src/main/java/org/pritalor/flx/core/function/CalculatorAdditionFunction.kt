/*
 * Exposes fnCalculatorAddition as a singleton function object returning Double.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object CalculatorAdditionFunction : (Ctx, Array<Any?>, Int) -> Double by  ::fnCalculatorAddition
