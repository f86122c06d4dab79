package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Only wiring here; the list argument layout is declared in ListAddSignature.
 */
internal object ListAddSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) = signature(specs, ListAddSignature)
}
