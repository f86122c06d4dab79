/*
 * Exposes fnStringTrim in two forms: a singleton function object forwarding all three arguments,
 * and the FlxFunction reference stringTrimFunction.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringTrimFunction : (Ctx, Array<Any?>, Int) -> String {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): String =
        fnStringTrim(ctx, args, signatureIndex)
}

val stringTrimFunction: FlxFunction = ::fnStringTrim
