/*
 * Fills a SignatureSpecBuilder for the first conj signature: the desc_conj_0 description, a
 * SEQUENCE argument named collection, and an ANY named item.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ConjFunctionSignatureSpec : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_conj_0)
            arg(CoreType.SEQUENCE, "collection")
            arg(CoreType.ANY, "item")
        }
    }
}
