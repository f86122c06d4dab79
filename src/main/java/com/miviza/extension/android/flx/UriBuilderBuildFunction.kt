/*
 * Wraps fnUriBuilderBuild as a singleton function, forwarding all three parameters unchanged and
 * returning its android.net.Uri.
 */
package com.miviza.extension.android.flx

import android.net.Uri
import org.pritalor.flx.core.vm.Ctx

internal object UriBuilderBuildFunction : (Ctx, Array<Any?>, Int) -> Uri {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Uri =
        fnUriBuilderBuild(ctx, args, signatureIndex)
}
