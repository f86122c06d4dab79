/*
 * Registers the timer observable signature by handing TimerObservableSignatureBuilder to the
 * list's signature extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object TimerObservableSignature : (List<SignatureSpec>) -> Unit {

    override fun invoke(signatures: List<SignatureSpec>) {
        signatures.signature(TimerObservableSignatureBuilder)
    }
}
