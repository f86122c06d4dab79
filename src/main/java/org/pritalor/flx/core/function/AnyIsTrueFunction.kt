/*
 * Wraps fnAnyIsTrue in a singleton function object that forwards ctx, args and signatureIndex and
 * returns its Boolean unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyIsTrueFunction : (ctx: Ctx, args: Array<Any?>, signatureIndex: Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean =
        fnAnyIsTrue(ctx, args, signatureIndex)
}
