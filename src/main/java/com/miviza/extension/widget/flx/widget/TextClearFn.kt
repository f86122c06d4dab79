/*
 * Forwards context, arguments and signature index to fnTextClear, discards any result, and returns
 * Unit.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

internal object TextClearFn : (Ctx, Array<Any>, Int) -> Unit {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) {
         fnTextClear(ctx, args, signatureIndex)
    }
}
