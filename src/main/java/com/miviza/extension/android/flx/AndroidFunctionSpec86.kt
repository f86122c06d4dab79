package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Passes AndroidFunctionSpec86Builder to signature() on the supplied list, returning nothing.
 */
internal object AndroidFunctionSpec86 : Function1<List<SignatureSpec>, Unit> {

    override fun invoke(p1: List<SignatureSpec>) {
        p1.signature(AndroidFunctionSpec86Builder)
    }
}
