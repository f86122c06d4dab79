package com.miviza.extension.android.flx

import android.net.Uri
import org.pritalor.flx.core.vm.Ctx

/**
 * Function object producing a Uri; all work is done by fnUriBuilderBuild.
 */
internal object UriBuilderBuildFunction : (Ctx, Array<Any?>, Int) -> Uri {

    override fun invoke(vmContext: Ctx, parameterStorage: Array<Any?>, initialArgumentOffset: Int): Uri =
        fnUriBuilderBuild(vmContext, parameterStorage, initialArgumentOffset)
}
