/*
 * Registers the drop-last signature by passing StringDropLastArgsBuilder to the signature
 * extension on the spec list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object StringDropLastSignature : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(StringDropLastArgsBuilder)
    }
}
