package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.audio.Playback
import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards all three arguments unchanged to fnPausePlayback, returning a non-null Playback.
 */
internal object PausePlaybackFunction : Function3<Ctx, Array<Any?>, Int, Playback> {

    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Playback {
        return fnPausePlayback(p1, p2, p3)
    }
}
