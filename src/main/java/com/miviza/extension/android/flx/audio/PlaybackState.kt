/*
 * Lifecycle states of a Playback; each flag is a plain equality check, read by Playback to gate
 * pause, resume and stop.
 */
package com.miviza.extension.android.flx.audio

enum class PlaybackState {
    IDLE,
    STARTED,
    PAUSED,
    STOPPED,
    RELEASED;

    val isStarted: Boolean
        get() = this == STARTED

    val isPaused: Boolean
        get() = this == PAUSED

    val isStopped: Boolean
        get() = this == STOPPED

    val isReleased: Boolean
        get() = this == RELEASED

}
