package com.miviza.features.media.logic

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import org.pritalor.api.feature.FeatureManager

class MediaManager(private val appContext: Context) : FeatureManager() {

    /**
     * Playback starts at once; nothing here releases the player, so the caller owns it. Null when
     * the audio can't be read.
     */
    fun playAudio(audioUri: Uri): MediaPlayer? =
        MediaPlayer.create(appContext, audioUri)?.apply {
            start()
        }
}
