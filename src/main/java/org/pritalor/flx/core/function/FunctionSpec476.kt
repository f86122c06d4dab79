/*
 * Passes FunctionSpec476Signature to the signature extension of the given SignatureSpec list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FunctionSpec476: (List<SignatureSpec>) -> Unit = { list ->
    list.signature(FunctionSpec476Signature)
}
