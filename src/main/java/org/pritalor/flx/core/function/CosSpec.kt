/*
 * Applies CosSignature's single-argument layout to a list of SignatureSpec through the signature
 * extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object CosSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(CosSignature)
    }
}
