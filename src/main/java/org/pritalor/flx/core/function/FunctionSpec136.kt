/*
 * Forwards a signature spec list to signature, along with FunctionSpec136_1, the block that fills
 * in a SignatureSpecBuilder.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec136 : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) = signature(specs, FunctionSpec136_1)
}
