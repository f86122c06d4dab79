package com.miviza.extension.android.flx

import android.net.Uri
import org.pritalor.flx.core.vm.Ctx

/**
 * Function object for creating a Uri.Builder; all work is done by fnUriBuilderNew.
 */
internal object UriBuilderNewFunction : (Ctx, Array<Any?>, Int) -> Uri.Builder {

    /**
     * Passes the context, arguments and signatureIndex through unchanged.
     */
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Uri.Builder =
        fnUriBuilderNew(ctx, args, signatureIndex)
}
