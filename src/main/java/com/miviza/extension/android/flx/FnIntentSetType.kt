package com.miviza.extension.android.flx

import android.content.Intent
import org.pritalor.flx.core.vm.Ctx

/**
 * Callable wrapper; forwards context, arguments and signatureIndex unchanged to fnIntentSetType.
 */
internal object FnIntentSetType : (Ctx, Array<Any?>, Int) -> Intent {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Intent =
        fnIntentSetType(ctx, args, signatureIndex)
}
