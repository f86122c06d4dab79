/*
 * Invoking it passes the single FloorSignatureSpec builder to signatures.signature on the given
 * list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FloorFunctionSpec : (List<SignatureSpec>) -> Unit by ({ signatures ->
    signatures.signature(
        FloorSignatureSpec
    )
})
