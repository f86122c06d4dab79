/*
 * Declares the division signature in one builder block: it sets the desc_division description
 * resource and takes a single NUMBER argument named "number*" that is marked VARARG.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object DivisionSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(signatureSpec: List<SignatureSpec>) {
        signatureSpec.signature {
            description(R.string.desc_division)
            arg(CoreType.NUMBER, "number*", ArgModifier.VARARG)
        }
    }
}
