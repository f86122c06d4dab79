/*
 * Declares, through the signature builder on the passed list, one signature for string repetition:
 * a STRING named string followed by a NUMBER named n.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringRepeatSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_string__repeat)
            arg(CoreType.STRING, "string")
            arg(CoreType.NUMBER, "n")
        }
    }
}
