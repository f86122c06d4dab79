package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the signature built by AnyIsJsonObjectSignature to the given list.
 */
object AnyIsJsonObjectSpec : (List<SignatureSpec>) -> Unit by ({
    it.signature(AnyIsJsonObjectSignature)
})
