/*
 * Invoking it makes two separate signatures.signature calls, passing SequenceFirstSignatureSpec
 * first and StringFirstSignatureSpec second.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FirstFunctionSpec : (List<SignatureSpec>) -> Unit by ({ signatures ->
    signatures.signature(
        SequenceFirstSignatureSpec
    )
    signatures.signature(
        StringFirstSignatureSpec
    )
})
