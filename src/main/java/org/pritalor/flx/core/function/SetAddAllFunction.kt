/*
 * Wraps fnSetAddAll; invoke forwards the context, the non-null argument array and the signature
 * index, and returns the core.type Set.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Set
import org.pritalor.flx.core.vm.Ctx

internal object SetAddAllFunction : (Ctx, Array<Any>, Int) -> Set {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) = fnSetAddAll(ctx, args, signatureIndex)
}
