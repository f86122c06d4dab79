/*
 * Wraps fnMethod as a callable object, passing ctx, args and index through unchanged.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

internal class MethodFunction : (Ctx, Array<Any?>, Int) -> Symbol {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Symbol =
        fnMethod(ctx, args, index)
}
