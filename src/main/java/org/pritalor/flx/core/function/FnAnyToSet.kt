/*
 * Wraps fnAnyToSet as a function object yielding the project's Set type, forwarding every
 * parameter unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Set
import org.pritalor.flx.core.vm.Ctx

internal object FnAnyToSet : (Ctx, Array<out Any>, Int) -> Set {

    override fun invoke(ctx: Ctx, args: Array<out Any>, sigIndex: Int): Set =
        fnAnyToSet(ctx, args, sigIndex)
}
