/*
 * Adds the ceil signature to the passed list through one call to the signature extension with
 * CeilFunctionSignatureSpec.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CeilFunctionSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature(CeilFunctionSignatureSpec)
    }
}
