/*
 * Forwards each call, with context, arguments and signature index unchanged, to fnSliderSetValue
 * and returns its Slider.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

internal object SetValueFunction : (Ctx, Array<Any?>, Int) -> Slider {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Slider = fnSliderSetValue(ctx, args, signatureIndex)
}
