package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.type.Collection
import org.pritalor.flx.core.vm.Ctx

/**
 * Thin adapter: args and signatureIndex pass to fnSpinnerValues unchanged.
 */
internal object SpinnerValuesFn : (Ctx, Array<Any>, Int) -> Collection {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Collection =
        fnSpinnerValues(ctx, args, signatureIndex)
}
