/*
 * Exposes fnColor as a function object: the VM context, argument array and signature index pass
 * through unchanged, and its Color is returned.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.function.fnColor
import org.pritalor.flx.core.type.Color
import org.pritalor.flx.core.vm.Ctx

internal object ColorFn : (Ctx, Array<Any>, Int) -> Color {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Color =
        fnColor(ctx, args, signatureIndex)
}
