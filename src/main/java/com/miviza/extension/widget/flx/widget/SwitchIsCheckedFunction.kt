/*
 * Delegates each call, parameters unchanged, to fnIsChecked and returns its Boolean.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

object SwitchIsCheckedFunction : (Ctx, Array<Any?>, Int) -> Boolean by { ctx, args, index ->
    fnIsChecked(ctx, args, index)
}
