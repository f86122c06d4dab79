/*
 * Applies four signatures, FunctionSpec210_1 through FunctionSpec210_4, to a mutable SignatureSpec
 * list in that order, each through the signature extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object GetSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(FunctionSpec210_1)
        signatures.signature(FunctionSpec210_2)
        signatures.signature(FunctionSpec210_3)
        signatures.signature(FunctionSpec210_4)
    }
}
