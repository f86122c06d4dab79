/*
 * Describes the identical signature inside builder.apply: the desc_identical text and two ANY
 * arguments, form1 and form2, matching the two values fnIdentical compares with ===.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object IdenticalSignature : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.apply {
            description(R.string.desc_identical)
            arg(CoreType.ANY, "form1")
            arg(CoreType.ANY, "form2")
        }
    }
}
