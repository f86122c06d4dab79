/*
 * Registers all four split signatures on one list in order: REGEX pattern, STRING pattern, then
 * the same two each with a LONG limit.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object SplitSignatures : (MutableList<SignatureSpec>) -> Unit {

    override operator fun invoke(specs: MutableList<SignatureSpec>): Unit = specs.run {
        signature(Split0Signature)
        signature(Split1Signature)
        signature(Split2Signature)
        signature(Split3Signature)
    }
}
