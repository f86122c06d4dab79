package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Shares fnSetChecked with WidgetFunctionSpec59, so a change there affects both.
 */
object WidgetFunctionSpec63 : (Ctx, Array<Any?>, Int) -> Boolean by { ctx, args, index ->
    fnSetChecked(ctx, args, index)
}
