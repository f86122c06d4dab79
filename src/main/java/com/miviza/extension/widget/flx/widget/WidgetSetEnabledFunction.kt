package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Same delegation as WidgetSetEnabledFunctionBody; every parameter goes unchanged to fnSetEnabled.
 */
internal object WidgetSetEnabledFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean = fnSetEnabled(ctx, args, signatureIndex)
}
