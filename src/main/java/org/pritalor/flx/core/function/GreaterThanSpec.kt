/*
 * Declares the greater-than signature in one builder block: it sets the desc_greater_than resource
 * and takes a fixed NUMBER argument, then a second NUMBER marked VARARG.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object GreaterThanSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(signatureSpec: List<SignatureSpec>) {
        signatureSpec.signature {
            description(R.string.desc_greater_than)
            // The argument order here is the same as in the greater-than-or-equal signature.
            arg(CoreType.NUMBER, "number")
            arg(CoreType.NUMBER, "number", ArgModifier.VARARG)
        }
    }
}
