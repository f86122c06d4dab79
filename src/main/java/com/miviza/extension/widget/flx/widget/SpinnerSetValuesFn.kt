package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.type.Collection
import org.pritalor.flx.core.vm.Ctx

/**
 * Thin adapter: args and datum pass to fnSpinnerSetValues unchanged.
 */
internal object SpinnerSetValuesFn : (Ctx, Array<Any>, Int) -> Collection {

    override fun invoke(ctx: Ctx, args: Array<Any>, datum: Int): Collection =
        fnSpinnerSetValues(ctx, args, datum)
}
