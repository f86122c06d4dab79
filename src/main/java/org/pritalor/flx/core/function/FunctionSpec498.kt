package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the signature of the `getClass` function.
 */
internal object GetClassSpec  : (MutableList<SignatureSpec>) -> Unit {
    /**
     * Appends exactly one signature, the one built by GetClassSignature, to the given list.
     */
    override fun invoke(signatureSpecs: MutableList<SignatureSpec>) {
        signatureSpecs.signature(GetClassSignature)
    }
}
