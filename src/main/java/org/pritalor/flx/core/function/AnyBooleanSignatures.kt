/*
 * Passes AnyBooleanSignature to signature inside run on the given spec list; it is the only entry
 * added.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object AnyBooleanSignatures : (MutableList<SignatureSpec>) -> Unit {

    override operator fun invoke(specs: MutableList<SignatureSpec>): Unit = specs.run {
        signature(AnyBooleanSignature)
    }
}
