/*
 * Forwards to fnCalculatorOperand1, which returns the first operand, or Null while the calculator
 * has none.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object CalculatorOperand1Function : (Ctx, Array<Any?>, Int) -> Any? {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Any? =
        fnCalculatorOperand1(ctx, args, signatureIndex)
}
