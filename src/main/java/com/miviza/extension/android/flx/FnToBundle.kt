package com.miviza.extension.android.flx

import android.os.Bundle
import org.pritalor.flx.core.vm.Ctx

/**
 * Callable wrapper; forwards context, arguments and signatureIndex unchanged to fnToBundle.
 */
internal object FnToBundle : (Ctx, Array<Any?>, Int) -> Bundle {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Bundle =
        fnToBundle(ctx, args, signatureIndex)
}
