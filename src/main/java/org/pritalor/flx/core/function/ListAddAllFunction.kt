/*
 * Forwards to fnListAddAll; List is the imported org.pritalor.flx.core.type.List, and args are
 * typed non-null Array<Any>.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.vm.Ctx

internal object ListAddAllFunction : (Ctx, Array<Any>, Int) -> List {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) =
            fnListAddAll(ctx, args, signatureIndex)
}
