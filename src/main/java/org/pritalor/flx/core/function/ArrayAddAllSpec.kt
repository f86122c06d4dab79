/*
 * Passes the list and FunctionSpec142_1 to the two-argument signature helper, adding one
 * signature.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object ArrayAddAllSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) = signature(specs, FunctionSpec142_1)
}
