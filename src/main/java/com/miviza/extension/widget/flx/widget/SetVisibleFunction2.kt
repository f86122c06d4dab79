/*
 * Also forwards ctx, args and signatureIndex unchanged to fnSetVisible, returning its nullable
 * Widget.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

internal object SetVisibleFunction2 : (Ctx, Array<Any?>, Int) -> Widget? {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Widget? = fnSetVisible(ctx, args, signatureIndex)
}
