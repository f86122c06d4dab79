/*
 * Wraps fnRand as a function object, forwarding context, arguments and signature index and
 * returning its Double.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/*
*  Reference to `fnRand`
*/

object RandFunction : (Ctx, Array<Any>, Int) -> Double {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Double {
        return fnRand(ctx, args, signatureIndex)
    }
}
