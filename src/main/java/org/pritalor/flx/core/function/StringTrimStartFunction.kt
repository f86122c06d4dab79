/*
 * Exposes fnStringTrimStart in two forms: a singleton function object forwarding all three
 * arguments, and the FlxFunction reference stringTrimStartFunction.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringTrimStartFunction : (Ctx, Array<Any?>, Int) -> String {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): String =
        fnStringTrimStart(ctx, args, signatureIndex)
}

val stringTrimStartFunction: FlxFunction = ::fnStringTrimStart
