/*
 * Passes the parameters and index to the context's collection-is-empty routine and returns its
 * Boolean answer.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object CollectionIsEmptyFunction : (Ctx, Array<out Any>, Int) -> Boolean {

    override fun invoke(ctx: Ctx, params: Array<out Any>, index: Int): Boolean = ctx.fnCollectionIsEmpty(params, index)
}
