/*
 * Wraps fnAnyToList as a function object; the List here is org.pritalor.flx.core.type.List, which
 * shadows Kotlin's List.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.List
import org.pritalor.flx.core.vm.Ctx

internal object ToListFunction : (Ctx, Array<Any?>, Int) -> List {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): List =
        fnAnyToList(ctx, args, signatureIndex)
}
