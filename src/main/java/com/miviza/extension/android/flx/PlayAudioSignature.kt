/*
 * Builds the play signature with the R.string.desc_play_audio description and a single
 * AndroidType.URI argument named audioUri.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object PlayAudioSignature : Function1<SignatureSpecBuilder, Unit> {

    override fun invoke(p1: SignatureSpecBuilder) {
        p1.description(R.string.desc_play_audio)
        p1.arg(AndroidType.URI, "audioUri")
    }
}
