/*
 * Runs handler code with the changed text bound to the script name changedText.
 */
package com.miviza.extension.widget.flx.widget.event

import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class OnTextChangedEventHandler(code: Code) : EventHandler(code) {

    companion object {

        const val PARAM_CHANGED_TEXT = "changedText"
    }

    operator fun invoke(ctx: Ctx, text: String): Any? {
        // text is a non-null String, so scripts never see null under changedText.
        val childCtx = ctx.create().apply {
            set(Symbol(PARAM_CHANGED_TEXT), text, true)
        }
        return eval(childCtx)
    }
}
