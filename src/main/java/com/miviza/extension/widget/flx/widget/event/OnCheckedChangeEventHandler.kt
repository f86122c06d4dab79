/*
 * Runs handler code with the checked state bound to the script name isChecked.
 */
package com.miviza.extension.widget.flx.widget.event

import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class OnCheckedChangeEventHandler(code: Code) : EventHandler(code) {

    companion object {

        const val PARAM_IS_CHECKED = "isChecked"
    }

    operator fun invoke(ctx: Ctx, isChecked: Boolean): Any? {
        // The flag is set on the context from ctx.create(), not on ctx.
        val childCtx = ctx.create().apply {
            set(Symbol(PARAM_IS_CHECKED), isChecked, true)
        }
        return eval(childCtx)
    }
}
