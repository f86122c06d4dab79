/*
 * Fills in a signature builder: it sets the description from the string resource desc_tail, then
 * declares two arguments in order, a CoreType.STRING named "string" and a CoreType.NUMBER named
 * "n".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec372Signature1 : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(signature: SignatureSpecBuilder) {
        signature.description(R.string.desc_tail)
        signature.arg(CoreType.STRING, "string")
        signature.arg(CoreType.NUMBER, "n")
    }
}
