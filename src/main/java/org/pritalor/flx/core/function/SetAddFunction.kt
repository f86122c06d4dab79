package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Returns Boolean; ctx, args and signatureIndex reach fnSetAdd unchanged.
 */
internal object SetAddFunction : (Ctx, Array<Any>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) = fnSetAdd(ctx, args, signatureIndex)
}
