/*
 * Adds the conj signatures to the passed list through the signature extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object ConjFunctionSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(specs: MutableList<SignatureSpec>) {
        // Order is kept: the SEQUENCE-collection signature is added first, then the SET-collection
        // one.
        specs.signature(ConjFunctionSignatureSpec)
        specs.signature(ConjSetFunctionSignatureSpec)
    }
}
