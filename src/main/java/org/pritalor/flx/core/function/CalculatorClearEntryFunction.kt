/*
 * Exposes fnCalculatorClearEntry as a callable object, forwarding context, arguments and signature
 * index and returning its Double.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/*
*  Reference to `fnCalculatorClearEntry`
*/

object CalculatorClearEntryFunction : (Ctx, Array<Any>, Int) -> Double {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Double {
        return fnCalculatorClearEntry(ctx, args, signatureIndex)
    }
}
