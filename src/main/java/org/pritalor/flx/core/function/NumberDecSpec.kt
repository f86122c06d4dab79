/*
 * Registers the NumberDec signature by handing the single builder FunctionSpec218_1 to signature
 * on the given list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object NumberDecSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(FunctionSpec218_1)
    }
}
