package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

/**
 * Makes the same fnIsChecked call as RadioButtonIsCheckedFunction and SwitchIsCheckedFunction.
 */
object CheckBoxIsCheckedFunction : (Ctx, Array<Any?>, Int) -> Boolean by { ctx, args, index ->
    fnIsChecked(ctx, args, index)
}
