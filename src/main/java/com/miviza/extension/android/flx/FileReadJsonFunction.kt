/*
 * Wraps fnFileReadJson in a function object, passing context, arguments and signature index
 * through unchanged.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object FileReadJsonFunction : (Ctx, Array<Any?>, Int) -> Any? {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Any? = fnFileReadJson(ctx, args, index)
}
