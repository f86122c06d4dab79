/*
 * Wraps fnCalculatorClear as a singleton Function3 returning Double by delegation.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object CalculatorClearFunction : Function3<Ctx, Array<Any>, Int, Double> by ::fnCalculatorClear
