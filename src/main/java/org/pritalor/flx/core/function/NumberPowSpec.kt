/*
 * Describes NumberPow's call shape by running the signature block on the given specs with a
 * description resource and two NUMBER arguments named x and y, declared in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object NumberPowSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_number__pow)
            arg(CoreType.NUMBER, "x")
            arg(CoreType.NUMBER, "y")
        }
    }
}
