/*
 * Delegates to fnResumePlayback with context, arguments and signature index unchanged, returning
 * the Playback produced by that call.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.audio.Playback
import org.pritalor.flx.core.vm.Ctx

internal object ResumePlaybackFunction : Function3<Ctx, Array<Any?>, Int, Playback> {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Playback {
        return fnResumePlayback(ctx, args, signatureIndex)
    }
}
