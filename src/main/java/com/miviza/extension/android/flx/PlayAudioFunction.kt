package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.audio.Playback
import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards all three arguments unchanged to fnPlayAudio, returning a non-null Playback.
 */
internal object PlayAudioFunction : Function3<Ctx, Array<Any?>, Int, Playback> {

    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Playback {
        return fnPlayAudio(p1, p2, p3)
    }
}
