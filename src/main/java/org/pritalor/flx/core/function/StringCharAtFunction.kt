/*
 * Wraps fnStringCharAt; invoke forwards all three arguments unchanged and returns the resulting
 * Char.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringCharAtFunction : (Ctx, Array<out Any?>, Int) -> Char {
    override fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) = fnStringCharAt(ctx, args, signatureIndex)
}
