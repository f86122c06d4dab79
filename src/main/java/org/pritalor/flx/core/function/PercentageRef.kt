/*
 * Forwards the argument array and the signature index unchanged to fnPercentage and returns its
 * Number result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object PercentageRef : (Ctx, Array<Any?>, Int) -> Number {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Number = fnPercentage(ctx, args, signatureIndex)
}
