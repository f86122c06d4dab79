package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Same delegation as SetValueFunction; every parameter goes unchanged to fnSliderSetValue.
 */
internal object WidgetFunctionSpec39 : (Ctx, Array<Any?>, Int) -> Slider {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Slider = fnSliderSetValue(p1, p2, p3)
}
