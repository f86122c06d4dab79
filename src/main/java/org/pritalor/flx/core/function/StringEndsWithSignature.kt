/*
 * Registers the ends-with signature by passing StringEndsWithArgsBuilder to the signature
 * extension on the spec list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object StringEndsWithSignature : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(StringEndsWithArgsBuilder)
    }
}
