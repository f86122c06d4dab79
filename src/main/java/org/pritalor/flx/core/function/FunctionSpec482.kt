package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Passes StringIndexOfSignature to the list's signature extension; returns Unit.
 */
internal val FunctionSpec482: (List<SignatureSpec>) -> Unit = { list ->
    list.signature(StringIndexOfSignature)
}
