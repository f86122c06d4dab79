/*
 * Delegates invoke to fnCalculatorEquals, so enter presses the equals key.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object CalculatorEnterFunction : (Ctx, Array<out Any?>, Int) -> Double by ::fnCalculatorEquals
