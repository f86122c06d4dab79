package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Only wiring here; the set argument layout is declared in SetAddSignature.
 */
internal object SetAddSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) = signature(specs, SetAddSignature)
}
