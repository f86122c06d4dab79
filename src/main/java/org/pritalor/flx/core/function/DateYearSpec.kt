/*
 * Applies DateYearSignature, a single DATE argument, to the list through the signature extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object DateYearSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(DateYearSignature)
    }
}
