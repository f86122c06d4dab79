package org.pritalor.flx.core.function

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and signatureIndex unchanged to fnSetProperty; always returns Null.
 */
object SetPropertyFunction : (Ctx, Array<Any>, Int) -> Null {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) = fnSetProperty(ctx, args, signatureIndex)
}
