/*
 * Base for script event handlers: holds a Code block and evaluates it against whatever context
 * eval receives.
 */
package com.miviza.extension.widget.flx.widget.event

import com.miviza.extension.widget.flx.widget.Widget

import org.pritalor.flx.core.Code
import org.pritalor.flx.core.EvaluableObject
import org.pritalor.flx.core.vm.Ctx

abstract class EventHandler(val code: Code): EvaluableObject() {
    lateinit var widget: Widget
    override fun eval(ctx: Ctx): Any? = code.eval(ctx)
}
