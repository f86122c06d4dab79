/*
 * Wraps fnLesserThan as a callable object, forwarding all inputs and returning its Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object LesserThanFunction : (Ctx, Array<Any>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) = fnLesserThan(ctx, args, signatureIndex)
}
