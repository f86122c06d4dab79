package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Shares fnSetChecked with RadioButtonSetCheckedFunction, so a change there affects both.
 */
object SwitchSetCheckedFunction : (Ctx, Array<Any?>, Int) -> Boolean by { ctx, args, index ->
    fnSetChecked(ctx, args, index)
}
