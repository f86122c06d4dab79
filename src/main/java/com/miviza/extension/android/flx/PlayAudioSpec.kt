package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Passes PlayAudioSignature to signature() on the supplied list, returning nothing.
 */
internal object PlayAudioSpec : Function1<List<SignatureSpec>, Unit> {

    override fun invoke(p1: List<SignatureSpec>) {
        p1.signature(PlayAudioSignature)
    }
}
