/*
 * Passes NumberShlSignature to signature inside run on the given list, adding one entry.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object NumberShlSignatures : (MutableList<SignatureSpec>) -> Unit {

    override operator fun invoke(specs: MutableList<SignatureSpec>): Unit = specs.run {
        signature(NumberShlSignature)
    }
}
