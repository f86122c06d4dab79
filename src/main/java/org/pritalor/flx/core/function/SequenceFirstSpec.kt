/*
 * Registers two signatures on the receiver list, each through signature: FunctionSpec604Signature1
 * first, then FunctionSpec604Signature2.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val SequenceFirstSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(FunctionSpec604Signature1)
    signature(FunctionSpec604Signature2)
}
