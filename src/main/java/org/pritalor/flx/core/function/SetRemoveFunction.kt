/*
 * Passes the call's parameters and index to the context's set-remove routine and returns its
 * Boolean result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object SetRemoveFunction : (Ctx, Array<out Any>, Int) -> Boolean {

    override fun invoke(ctx: Ctx, params: Array<out Any>, index: Int): Boolean = ctx.fnSetRemove(params, index)
}
