package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards all three parameters unchanged to fnSliderSetValue and returns the resulting Slider.
 */
internal object SetValueFunction : (Ctx, Array<Any?>, Int) -> Slider {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Slider = fnSliderSetValue(p1, p2, p3)
}
