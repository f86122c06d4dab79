/*
 * Wraps one MediaPlayer in a state machine so pause, resume and stop reach the player only from
 * states where they apply. start moves to STARTED, pause and resume toggle STARTED and PAUSED, and
 * stop or natural completion end at STOPPED or RELEASED, after which pause, resume and stop do
 * nothing.
 */
package com.miviza.extension.android.flx.audio

import android.media.MediaPlayer

class Playback(private val mediaPlayer: MediaPlayer) {

    private var state: PlaybackState = PlaybackState.IDLE

    /**
     * state is checked first, so a stopped or released player is never asked whether it is
     * playing.
     */
    val isPlaying: Boolean
        get() = state != PlaybackState.RELEASED && state != PlaybackState.STOPPED && mediaPlayer.isPlaying

    init {
        mediaPlayer.setOnCompletionListener {
            it.release()
            state = PlaybackState.RELEASED
        }
    }

    /**
     * Starts the player; pause, resume and stop act from here on.
     */
    fun start() {
        state = PlaybackState.STARTED
        mediaPlayer.start()
    }

    fun pause() {
        if (state.isStarted) {
            state = PlaybackState.PAUSED
            mediaPlayer.pause()
        }
    }

    fun resume() {
        if (state.isPaused) {
            state = PlaybackState.STARTED
            mediaPlayer.start()
        }
    }

    fun stop() {
        if (state.isStarted || state.isPaused) {
            state = PlaybackState.STOPPED
            mediaPlayer.stop()
            mediaPlayer.release()
        }
    }
}
