package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Same delegation as SetValueFunction; every parameter goes unchanged to fnSliderSetValue.
 */
internal object WidgetFunctionSpec39 : (Ctx, Array<Any?>, Int) -> Slider {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Slider = fnSliderSetValue(ctx, args, signatureIndex)
}
