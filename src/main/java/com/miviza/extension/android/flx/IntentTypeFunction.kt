/*
 * Passes the context, arguments and signature index straight to fnIntentType and returns its
 * result.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object IntentTypeFunction : (Ctx, Array<Any?>, Int) -> Any? {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Any? = fnIntentType(ctx, args, index)
}
