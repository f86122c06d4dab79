/*
 * Delegates to fnPausePlayback with the same context, arguments and signature index, returning the
 * Playback that call yields.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.audio.Playback
import org.pritalor.flx.core.vm.Ctx

internal object PausePlaybackFunction : Function3<Ctx, Array<Any?>, Int, Playback> {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Playback {
        return fnPausePlayback(ctx, args, signatureIndex)
    }
}
