/*
 * Builds the stop signature: the R.string.desc_stop_playback description plus one
 * AndroidType.PLAYBACK argument named playback, the same shape as the pause and resume signatures.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object StopPlaybackSignature : Function1<SignatureSpecBuilder, Unit> {

    override fun invoke(p1: SignatureSpecBuilder) {
        p1.description(R.string.desc_stop_playback)
        p1.arg(AndroidType.PLAYBACK, "playback")
    }
}
