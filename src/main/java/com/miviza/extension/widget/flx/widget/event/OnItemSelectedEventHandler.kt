/*
 * Runs handler code with the selected position and item bound as position and selectedItem.
 */
package com.miviza.extension.widget.flx.widget.event

import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

class OnItemSelectedEventHandler(code: Code) : EventHandler(code) {

    companion object {

        const val PARAM_POSITION = "position"
        const val PARAM_SELECTED_ITEM = "selectedItem"
    }

    operator fun invoke(
        ctx: Ctx,
        position: Int,
        selectedItem: Any?
    ): Any? {
        // selectedItem may be null and is bound as given; both names go on the ctx.create()
        // result.
        val childCtx = ctx.create().apply {
            set(Symbol(PARAM_POSITION), position, true)
            set(Symbol(PARAM_SELECTED_ITEM), selectedItem, true)
        }
        return eval(childCtx)
    }
}
