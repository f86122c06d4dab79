/*
 * Wraps fnFn, which builds a nameless DefinedFunction from the parameter array in args[0] and the
 * body in args[1].
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.function.DefinedFunction
import org.pritalor.flx.core.vm.Ctx

internal class FnFunction : (Ctx, Array<Any>, Int) -> DefinedFunction {
    override fun invoke(ctx: Ctx, args: Array<Any>, index: Int): DefinedFunction =
        fnFn(ctx, args, index)
}
