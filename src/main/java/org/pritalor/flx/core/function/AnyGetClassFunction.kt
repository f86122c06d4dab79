/*
 * Wraps fnAnyGetClass in a singleton function object that passes ctx, args and signatureIndex
 * straight through.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyGetClassFunction : (Ctx, Array<Any?>, Int) -> Class<*> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Class<*> =
        fnAnyGetClass(ctx, args, signatureIndex)
}
