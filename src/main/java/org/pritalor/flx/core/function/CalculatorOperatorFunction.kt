/*
 * Passes the call's parameters and index to the context's calculator-operator routine and returns
 * its result, typed only as Any.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object CalculatorOperatorFunction : (Ctx, Array<out Any>, Int) -> Any {

    override fun invoke(ctx: Ctx, params: Array<out Any>, index: Int): Any = ctx.fnCalculatorOperator(params, index)
}
