package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Passes PausePlaybackSignature to signature() on the supplied list, returning nothing.
 */
internal object PausePlaybackSpec : Function1<List<SignatureSpec>, Unit> {

    override fun invoke(p1: List<SignatureSpec>) {
        p1.signature(PausePlaybackSignature)
    }
}
