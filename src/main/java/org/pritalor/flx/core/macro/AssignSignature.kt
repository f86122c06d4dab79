/*
 * Hands AssignSignatureBody to the signature extension of the given spec list, which supplies the
 * assign signature's description and arguments.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object AssignSignature : ((List<SignatureSpec>) -> Unit) {

    override fun invoke(signatures: List<SignatureSpec>) {
        signatures.signature(AssignSignatureBody)
    }
}
