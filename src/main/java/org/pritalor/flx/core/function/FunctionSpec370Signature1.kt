/*
 * Fills in a signature builder: it sets the description from the string resource desc_is_symbol,
 * then declares a single argument of CoreType.ANY named "object".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec370Signature1 : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(signature: SignatureSpecBuilder) {
        signature.description(R.string.desc_is_symbol)
        signature.arg(CoreType.ANY, "object")
    }
}
