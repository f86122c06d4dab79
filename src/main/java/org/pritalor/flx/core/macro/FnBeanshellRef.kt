/*
 * Exposes fnBeanshell as a function object; invoke passes context, argument array and signature
 * index straight through.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

object FnBeanshellRef : ((Ctx, Array<Any?>, Int) -> Any?) {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Any? = fnBeanshell(ctx, args, signatureIndex)
}
