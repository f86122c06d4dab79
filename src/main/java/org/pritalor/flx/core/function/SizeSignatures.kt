/*
 * Registers both size signatures on one list, collection first and string second, so the list
 * gains two entries in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object SizeSignatures : (MutableList<SignatureSpec>) -> Unit {

    override operator fun invoke(specs: MutableList<SignatureSpec>): Unit = specs.run {
        signature(CollectionSizeSignature)
        signature(StringSizeSignature)
    }
}
