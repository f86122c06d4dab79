/*
 * Registers the is-even signature on the spec list using NumberIsEvenArgsBuilder rather than the
 * Alt builder.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object NumberIsEvenSignature : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(NumberIsEvenArgsBuilder)
    }
}
