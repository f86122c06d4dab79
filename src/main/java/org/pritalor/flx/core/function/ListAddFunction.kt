package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Returns Boolean; ctx, args and signatureIndex reach fnListAdd unchanged.
 */
internal object ListAddFunction : (Ctx, Array<Any>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) = fnListAdd(ctx, args, signatureIndex)
}
