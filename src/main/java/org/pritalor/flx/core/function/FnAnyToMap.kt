/*
 * Wraps fnAnyToMap as a function object yielding the project's Map type, forwarding every
 * parameter unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.type.Map
import org.pritalor.flx.core.vm.Ctx

internal object FnAnyToMap : (Ctx, Array<out Any>, Int) -> Map {

    override fun invoke(ctx: Ctx, args: Array<out Any>, sigIndex: Int): Map =
        fnAnyToMap(ctx, args, sigIndex)
}
