package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Same delegation as WidgetSetEnabledFunctionBody; every parameter goes unchanged to fnSetEnabled.
 */
internal object WidgetSetEnabledFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Boolean = fnSetEnabled(p1, p2, p3)
}
