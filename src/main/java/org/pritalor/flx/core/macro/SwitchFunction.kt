/*
 * Wraps fnWhenWithArgument as a callable; its args, unlike MethodFunction's, holds no nulls.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.vm.Ctx

internal class SwitchFunction : (Ctx, Array<Any>, Int) -> Any? {
    override fun invoke(ctx: Ctx, args: Array<Any>, index: Int): Any? =
        fnWhenWithArgument(ctx, args, index)
}
