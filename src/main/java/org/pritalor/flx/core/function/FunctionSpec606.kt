package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * The only signature here, with one string argument.
 */
internal val FunctionSpec606: MutableList<SignatureSpec>.() -> Unit = {
    signature(FunctionSpec606Signature1)
}
