/*
 * Forwards context, arguments and signature index to fnStringSubstring and returns its nullable
 * String result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringSubstringFunction : Function3<Ctx, Array<Any?>, Int, String?> {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnStringSubstring(ctx, args, signatureIndex)
}
