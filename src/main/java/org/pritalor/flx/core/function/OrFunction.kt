/*
 * Wraps fnOr; invoke passes the context, arguments and signature index straight through and
 * returns a Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object OrFunction : (Ctx, Array<out Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) = fnOr(ctx, args, signatureIndex)
}
