/*
 * Exposes the is-string check as a callable over context, arguments and signature index by
 * delegating to fnAnyIsString.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object AnyIsStringFunction : Function3<Ctx, Array<Any?>, Int, Boolean> {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnAnyIsString(ctx, args, signatureIndex)
}
