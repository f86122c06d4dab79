/*
 * Forwards every call, parameters unchanged, to fnSetEnabled and returns its Boolean result.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

internal object WidgetSetEnabledFunctionBody : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean = fnSetEnabled(ctx, args, signatureIndex)
}
