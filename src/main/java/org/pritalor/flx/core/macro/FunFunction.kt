/*
 * Wraps fnFun, which creates a named DefinedFunction and returns its name symbol.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.vm.Ctx

internal class FunFunction : (Ctx, Array<Any?>, Int) -> Symbol {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Symbol =
        fnFun(ctx, args, index)
}
