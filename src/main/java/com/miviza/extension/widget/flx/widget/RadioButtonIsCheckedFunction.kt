/*
 * Delegates the Function3 interface to a lambda that calls fnIsChecked.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

object RadioButtonIsCheckedFunction : (Ctx, Array<Any?>, Int) -> Boolean by { ctx, args, index ->
    fnIsChecked(ctx, args, index)
}
