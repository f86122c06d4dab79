/*
 * Exposes Ctx.fnCalculatorOperand2 as a function object that forwards args and signatureIndex with
 * ctx as receiver and returns its nullable result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object CalculatorOperand2FunctionReference : (Ctx, Array<out Any?>, Int) -> Any? {
    override operator fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? =
        with(ctx) { fnCalculatorOperand2(args, signatureIndex) }
}
