/*
 * Plays audio from a URI: MediaPlayer.create prepares a player on the AndroidCtx activity, and the
 * Playback wrapping it is started before being returned.
 */
package com.miviza.extension.android.flx.audio

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.miviza.extension.android.flx.vm.AndroidCtx
import org.pritalor.flx.core.vm.Ctx

object AudioEngine {

    /**
     * Null when the audio can't be read.
     */
    fun play(ctx: Ctx, audioUri: Uri): Playback? {
        // ctx must be an AndroidCtx; any other Ctx fails this cast with ClassCastException.
        val mediaPlayer = MediaPlayer.create(
            (ctx as AndroidCtx).activity as Context,
            audioUri
        ) ?: return null
        return Playback(mediaPlayer).also { it.start() }
    }
}
