/*
 * Evaluates click handler code on ctx.create(), passing no event values to the script.
 */
package com.miviza.extension.widget.flx.widget.event

import org.pritalor.flx.core.Code
import org.pritalor.flx.core.vm.Ctx

class OnClickEventHandler(code: Code) : EventHandler(code) {

    operator fun invoke(ctx: Ctx): Any? = eval(ctx.create())
}
