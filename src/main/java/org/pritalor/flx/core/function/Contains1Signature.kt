/*
 * Declares the three-argument contains variant: the same string and substring arguments as
 * Contains0Signature, in the same order, then a BOOLEAN named isCaseIgnored, with its own
 * description resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object Contains1Signature : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(signature: SignatureSpecBuilder) {
        signature.description(R.string.desc_contains_1)
        signature.arg(CoreType.STRING, "string")
        signature.arg(CoreType.STRING, "substring")
        signature.arg(CoreType.BOOLEAN, "isCaseIgnored")
    }
}
