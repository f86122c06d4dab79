/*
 * Delegates to a lambda calling fnSetChecked and returns its Boolean.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.vm.Ctx

object RadioButtonSetCheckedFunction : (Ctx, Array<Any?>, Int) -> Boolean by { ctx, args, index ->
    fnSetChecked(ctx, args, index)
}
