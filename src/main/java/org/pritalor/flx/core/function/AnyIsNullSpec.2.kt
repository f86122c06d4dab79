/*
 * Registers AnyIsNullSignature as the single entry it adds to the given spec list, through the
 * signature extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object AnyIsNullSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature(AnyIsNullSignature)
    }
}
