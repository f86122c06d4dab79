/*
 * Applies DateDayOfMonthSignature to the list through the signature extension; the layout it
 * describes has one DATE argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object DateDayOfMonthSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(DateDayOfMonthSignature)
    }
}
