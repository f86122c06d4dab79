package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Passes IsInstanceSignature to the list's signature extension; returns Unit.
 */
internal val FunctionSpec48: (List<SignatureSpec>) -> Unit = { list ->
    list.signature(IsInstanceSignature)
}
