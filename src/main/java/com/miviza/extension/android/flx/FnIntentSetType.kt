package com.miviza.extension.android.flx

import android.content.Intent
import org.pritalor.flx.core.vm.Ctx

/**
 * Callable wrapper; forwards context, arguments and anchor unchanged to fnIntentSetType.
 */
internal object FnIntentSetType : (Ctx, Array<Any?>, Int) -> Intent {

    override fun invoke(ctx: Ctx, args: Array<Any?>, anchor: Int): Intent =
        fnIntentSetType(ctx, args, anchor)
}
