/*
 * Runs handler code with the new Float value and its user-origin flag bound as changedValue and
 * isFromUser.
 */
package com.miviza.extension.widget.flx.widget.event

import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class OnValueChangedEventHandler(code: Code) : EventHandler(code) {

    companion object {

        const val PARAM_CHANCED_VALUE = "changedValue"
        const val PARAM_IS_FROM_USER = "isFromUser"
    }

    operator fun invoke(
        ctx: Ctx,
        value: Float,
        isFromUser: Boolean
    ): Any? {
        // Both values are set on the ctx.create() result before eval, so the code can read them.
        val childCtx = ctx.create().apply {
            set(Symbol(PARAM_CHANCED_VALUE), value, true)
            set(Symbol(PARAM_IS_FROM_USER), isFromUser, true)
        }
        return eval(childCtx)
    }
}
