/*
 * Declares the not-equals call shape on a builder. It sets a description resource, then one ANY
 * argument named object, followed by further ANY values marked VARARG under the same name.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal object NotEqualSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
    with(builder) {
        description(R.string.desc_not_equals)
        arg(CoreType.ANY, "object")
        arg(CoreType.ANY, "object", ArgModifier.VARARG)
    }
}
}
