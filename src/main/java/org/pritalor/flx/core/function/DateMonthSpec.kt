/*
 * Applies DateMonthSignature, with its single DATE argument, to the list through the signature
 * extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object DateMonthSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(DateMonthSignature)
    }
}
