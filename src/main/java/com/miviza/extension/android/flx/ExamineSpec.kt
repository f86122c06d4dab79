package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Passes ExamineSignature to signature() on the supplied list, returning nothing.
 */
internal object ExamineSpec : Function1<List<SignatureSpec>, Unit> {

    override fun invoke(p1: List<SignatureSpec>) {
        p1.signature(ExamineSignature)
    }
}
