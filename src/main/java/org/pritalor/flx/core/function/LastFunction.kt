package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Reference to [fnSequenceLast].
 */
internal object LastFunction : (Ctx, Array<Any?>, Int) -> Any {
    /**
     * Passes ctx, args and signatureIndex unchanged to fnSequenceLast and returns its non-null result.
     */
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Any = fnSequenceLast(ctx, args, signatureIndex)
}
