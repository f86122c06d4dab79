/*
 * Invoking it passes the single CalculatorSignatureSpec builder to signatures.signature on the
 * given list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CalculatorFunctionSpec : (List<SignatureSpec>) -> Unit by ({ signatures ->
    signatures.signature(
        CalculatorSignatureSpec
    )
})
