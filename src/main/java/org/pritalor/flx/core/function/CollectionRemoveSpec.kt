package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Only wiring here; the remove argument layout is declared in CollectionRemoveSignature.
 */
internal object CollectionRemoveSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) = signature(specs, CollectionRemoveSignature)
}
