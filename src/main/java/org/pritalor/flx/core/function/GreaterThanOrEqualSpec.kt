/*
 * Declares the greater-than-or-equal signature in one builder block: it sets the description
 * resource and takes a fixed NUMBER argument, then a second NUMBER argument marked VARARG.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object GreaterThanOrEqualSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(signatureSpec: List<SignatureSpec>) {
        signatureSpec.signature {
            description(R.string.desc_greater_than_or_equal)
            // The fixed argument comes before the VARARG one, matching the order used in the
            // greater-than signature.
            arg(CoreType.NUMBER, "number")
            arg(CoreType.NUMBER, "number", ArgModifier.VARARG)
        }
    }
}
