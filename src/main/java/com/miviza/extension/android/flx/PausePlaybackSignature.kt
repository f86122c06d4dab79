/*
 * Builds the pause signature: the R.string.desc_pause_playback description, then one
 * AndroidType.PLAYBACK argument named playback.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object PausePlaybackSignature : Function1<SignatureSpecBuilder, Unit> {

    override fun invoke(p1: SignatureSpecBuilder) {
        p1.description(R.string.desc_pause_playback)
        p1.arg(AndroidType.PLAYBACK, "playback")
    }
}
