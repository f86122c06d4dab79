/*
 * Wraps fnClassNew as a callable object whose declared result type, Any?, permits null.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object ClassNewFunction : (Ctx, Array<Any>, Int) -> Any? {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) = fnClassNew(ctx, args, signatureIndex)
}
