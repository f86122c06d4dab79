package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.type.Collection
import org.pritalor.flx.core.vm.Ctx

/**
 * Thin adapter: args and signatureIndex pass to fnSpinnerSetValues unchanged.
 */
internal object SpinnerSetValuesFn : (Ctx, Array<Any>, Int) -> Collection {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Collection =
        fnSpinnerSetValues(ctx, args, signatureIndex)
}
