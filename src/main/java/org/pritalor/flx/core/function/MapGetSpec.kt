/*
 * Registers two map-get signatures by passing FunctionSpec212_1 and then FunctionSpec212_2 to
 * signature on the given list, in that fixed order on each call.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object MapGetSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(FunctionSpec212_1)
        signatures.signature(FunctionSpec212_2)
    }
}
