/*
 * Declares the invoke signature in one builder block: it sets the desc_invoke resource and takes
 * an ANY "object", then a STRING "method", then ANY "params" marked VARARG.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object InvokeSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(signatureSpec: List<SignatureSpec>) {
        signatureSpec.signature {
            description(R.string.desc_invoke)
            // The arguments are declared in order: the target comes first, the method name second,
            // and the VARARG parameters last.
            arg(CoreType.ANY, "object")
            arg(CoreType.STRING, "method")
            arg(CoreType.ANY, "params", ArgModifier.VARARG)
        }
    }
}
