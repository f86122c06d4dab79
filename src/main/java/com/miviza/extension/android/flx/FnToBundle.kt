package com.miviza.extension.android.flx

import android.os.Bundle
import org.pritalor.flx.core.vm.Ctx

/**
 * Callable wrapper; forwards context, arguments and anchor unchanged to fnToBundle.
 */
internal object FnToBundle : (Ctx, Array<Any?>, Int) -> Bundle {

    override fun invoke(ctx: Ctx, args: Array<Any?>, anchor: Int): Bundle =
        fnToBundle(ctx, args, anchor)
}
