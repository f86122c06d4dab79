/*
 * Wraps flx Code as a callable function that builds a list item widget. Each call binds position,
 * item and isSelected, taken in that order, in a child context. The Code is then evaluated there.
 * The companion invoke checks that the result is a Widget. Otherwise it reports
 * InvalidListItemFactoryException through the context and returns null.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.extension.widget.flx.error.InvalidListItemFactoryException
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.function.AbstractFunctionObject
import org.pritalor.flx.core.vm.Ctx

class ItemWidgetFactoryCallback constructor(private val code: Code) : AbstractFunctionObject(null) {

    private val positionParam = Symbol("position")
    private val itemParam = Symbol("item")
    private val isSelectedParam = Symbol("isSelected")

    override fun call(ctx: Ctx, args: Array<Any?>): Any? {
        // Bind position, item and selection state in a child context before evaluating the code
        val functionCtx = ctx.create()

        // The arguments are positional, and fewer than three throws
        // ArrayIndexOutOfBoundsException.
        functionCtx.set(positionParam, args[0], true)
        functionCtx.set(itemParam, args[1], true)
        functionCtx.set(isSelectedParam, args[2], true)

        return code.eval(functionCtx)
    }

    override fun toString(): String = "ItemWidgetFactoryCallback[ ... ]"

    companion object {

        /**
         * Any result that is not a Widget, null included, is reported through onException instead
         * of being thrown.
         */
        fun invoke(ctx: Ctx, callback: ItemWidgetFactoryCallback, vararg args: Any): Widget? {
            val widget = callback.call(ctx, arrayOf(*args))

            return if (widget is Widget) {
                widget
            } else {
                ctx.onException(InvalidListItemFactoryException(ctx))
                null
            }
        }
    }

}
