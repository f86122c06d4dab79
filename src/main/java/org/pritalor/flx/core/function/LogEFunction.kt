/*
 * Forwards ctx, args and signatureIndex to fnLogE; the result type is the language's Null.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

internal object LogEFunction : Function3<Ctx, Array<Any?>, Int, Null> {

    override operator fun invoke( ctx: Ctx, args: Array<Any?>, signatureIndex: Int ): Null = fnLogE( ctx, args, signatureIndex )
}
