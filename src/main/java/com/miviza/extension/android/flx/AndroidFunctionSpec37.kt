package com.miviza.extension.android.flx

import java.net.URI
import org.pritalor.flx.core.vm.Ctx

internal object AndroidFunctionSpec37 : (Ctx, Array<Any?>, Int) -> URI {
    /**
     * Returns a java.net.URI, not the android.net.Uri used by the builder functions.
     */
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): URI = fnFileToUri(ctx, args, index)
}
