/*
 * Adds the capitalize signature to the passed list through one call to the signature extension
 * with CapitalizeFunctionSignatureSpec.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CapitalizeFunctionSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature(CapitalizeFunctionSignatureSpec)
    }
}
