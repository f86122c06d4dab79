/*
 * Passes the context, arguments and index straight to fnIntentNew and returns the Android Intent
 * it gives back.
 */
package com.miviza.extension.android.flx

import android.content.Intent
import org.pritalor.flx.core.vm.Ctx

internal object IntentNewFunction : (Ctx, Array<Any?>, Int) -> Intent {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Intent =
        fnIntentNew(ctx, args, index)
}
