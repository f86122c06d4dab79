/*
 * Forwards its arguments to fnUriBuilderAppendPath and returns the Uri.Builder that call gives
 * back.
 */
package com.miviza.extension.android.flx

import android.net.Uri
import org.pritalor.flx.core.vm.Ctx

internal object UriBuilderAppendPathFunction : (Ctx, Array<Any?>, Int) -> Uri.Builder {
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Uri.Builder = fnUriBuilderAppendPath(ctx, args, index)
}
