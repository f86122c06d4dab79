/*
 * Runs pause handler code with the Screen passed in bound to the script name screen.
 */
package com.miviza.extension.widget.flx.widget.event

import com.miviza.extension.widget.flx.widget.Screen

import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class OnScreenPauseEventHandler(code: Code) : EventHandler(code) {

    companion object {

        const val PARAM_SCREEN = "screen"
    }

    operator fun invoke(ctx: Ctx, screen: Screen): Any? {
        // The screen is set on the ctx.create() result rather than on ctx before evaluation.
        val childCtx = ctx.create().apply {
            set(Symbol(PARAM_SCREEN), screen, true)
        }
        return eval(childCtx)
    }
}
