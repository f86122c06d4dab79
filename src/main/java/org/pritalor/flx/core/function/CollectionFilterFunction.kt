/*
 * Callable object whose invoke passes context, argument array and signature index unchanged to
 * fnCollectionFilter and returns its List.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.vm.Ctx

internal object CollectionFilterFunction : (Ctx, Array<Any>, Int) -> List {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) : List {
        return fnCollectionFilter(ctx, args, signatureIndex)
    }
}
