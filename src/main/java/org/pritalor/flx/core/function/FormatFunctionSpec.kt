/*
 * Invoking it passes the single FormatSignatureSpec builder to signatures.signature on the given
 * list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FormatFunctionSpec : (List<SignatureSpec>) -> Unit by ({ signatures ->
    signatures.signature(
        FormatSignatureSpec
    )
})
