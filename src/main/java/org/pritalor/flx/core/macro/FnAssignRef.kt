/*
 * Exposes fnAssign as a function object; invoke forwards context, arguments and signature index
 * unchanged.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

object FnAssignRef : ((Ctx, Array<Any?>, Int) -> Any?) {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Any? = fnAssign(ctx, args, signatureIndex)
}
