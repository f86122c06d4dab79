package com.miviza.extension.android.flx

import android.net.Uri
import org.pritalor.flx.core.vm.Ctx

/**
 * Function object for creating a Uri.Builder; all work is done by fnUriBuilderNew.
 */
internal object UriBuilderNewFunction : (Ctx, Array<Any?>, Int) -> Uri.Builder {

    /**
     * Passes the context, argument storage and offset through unchanged.
     */
    override fun invoke(vmContext: Ctx, parameterStorage: Array<Any?>, initialArgumentOffset: Int): Uri.Builder =
        fnUriBuilderNew(vmContext, parameterStorage, initialArgumentOffset)
}
