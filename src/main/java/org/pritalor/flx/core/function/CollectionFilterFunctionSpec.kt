/*
 * Invoking it makes two separate signatures.signature calls, passing SequenceFilterSignatureSpec
 * first and SetFilterSignatureSpec second.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CollectionFilterFunctionSpec : (List<SignatureSpec>) -> Unit by ({ signatures ->
    signatures.signature(
        SequenceFilterSignatureSpec
    )
    signatures.signature(
        SetFilterSignatureSpec
    )
})
