/*
 * Wraps fnLesserThanOrEqual as a callable object that passes ctx, args and signatureIndex straight
 * through.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object LesserThanOrEqualFunction : (Ctx, Array<Any>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) = fnLesserThanOrEqual(ctx, args, signatureIndex)
}
