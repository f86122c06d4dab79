package com.miviza.extension.android.flx

import android.net.Uri
import org.pritalor.flx.core.vm.Ctx

internal object FileToUriFunction : (Ctx, Array<Any?>, Int) -> Uri {
    /**
     * Returns an android.net.Uri, the one used by the builder functions, File.new and Audio.play.
     */
    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Uri = fnFileToUri(ctx, args, index)
}
