/*
 * Passes the parameters and index to the context's collection-clear routine, which produces no
 * value.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object CollectionClearFunction : (Ctx, Array<out Any>, Int) -> Unit {

    override fun invoke(ctx: Ctx, params: Array<out Any>, index: Int) = ctx.fnCollectionClear(params, index)
}
