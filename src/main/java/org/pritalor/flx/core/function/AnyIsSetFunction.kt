package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Boolean result; ctx, args and signatureIndex are forwarded unchanged to fnAnyIsSet.
 */
internal object AnyIsSetFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnAnyIsSet(ctx, args, signatureIndex)
}
