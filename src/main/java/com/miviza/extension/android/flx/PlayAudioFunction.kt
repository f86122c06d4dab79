package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards all three arguments unchanged to fnPlayAudio, returning a Playback, or Null when the
 * audio can't be read.
 */
internal object PlayAudioFunction : Function3<Ctx, Array<Any?>, Int, Any> {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Any {
        return fnPlayAudio(ctx, args, signatureIndex)
    }
}
