/*
 * Wraps fnStringToUpperCase in a singleton function object that forwards ctx, args and
 * signatureIndex and returns its String unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringToUpperCaseFunction : (ctx: Ctx, args: Array<Any?>, signatureIndex: Int) -> String {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): String =
        fnStringToUpperCase(ctx, args, signatureIndex)
}
