/*
 * Builds the resume signature: the R.string.desc_resume_playback description and one
 * AndroidType.PLAYBACK argument named playback, nothing else.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object ResumePlaybackSignature : Function1<SignatureSpecBuilder, Unit> {

    override fun invoke(p1: SignatureSpecBuilder) {
        p1.description(R.string.desc_resume_playback)
        p1.arg(AndroidType.PLAYBACK, "playback")
    }
}
