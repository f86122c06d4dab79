/*
 * Wraps fnNumberPow in a function object, passing every argument through and returning its Double
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/*
*  Reference to `fnNumberPow`
*/

object NumberPowFunction : (Ctx, Array<Any>, Int) -> Double {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Double {
        return fnNumberPow(ctx, args, signatureIndex)
    }
}
