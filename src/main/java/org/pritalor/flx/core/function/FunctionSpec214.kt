/*
 * Registers two signatures on the given list via signature(): FunctionSpec214_1 first, then
 * FunctionSpec214_2, in that call order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object JsonGetSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(FunctionSpec214_1)
        signatures.signature(FunctionSpec214_2)
    }
}
