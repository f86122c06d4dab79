/*
 * Passes LogISignature to signature inside run on the given spec list, adding exactly one entry.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object LogISignatures : (MutableList<SignatureSpec>) -> Unit {

    override operator fun invoke(specs: MutableList<SignatureSpec>): Unit = specs.run {
        signature(LogISignature)
    }
}
