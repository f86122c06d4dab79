package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards all parameters to fnSliderValue and returns its Float without any conversion.
 */
internal object WidgetFunctionSpec41 : (Ctx, Array<Any?>, Int) -> Float {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Float = fnSliderValue(p1, p2, p3)
}
