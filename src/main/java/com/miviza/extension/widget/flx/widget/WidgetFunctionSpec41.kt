/*
 * Passes ctx, args and signatureIndex unchanged to fnSliderValue and returns its Float result.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

internal object WidgetFunctionSpec41 : (Ctx, Array<Any?>, Int) -> Float {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Float = fnSliderValue(ctx, args, signatureIndex)
}
