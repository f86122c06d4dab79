package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards all parameters unchanged to fnSetEnabled and returns its Boolean result.
 */
internal object WidgetSetEnabledFunctionBody : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Boolean = fnSetEnabled(p1, p2, p3)
}
