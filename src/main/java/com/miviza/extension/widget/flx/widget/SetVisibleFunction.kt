/*
 * Exposes fnSetVisible as a function value, passing ctx, args and signatureIndex straight through.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

internal object SetVisibleFunction : (Ctx, Array<Any?>, Int) -> Widget? {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Widget? = fnSetVisible(ctx, args, signatureIndex)
}
