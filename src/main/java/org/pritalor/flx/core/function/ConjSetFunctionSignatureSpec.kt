/*
 * Fills a SignatureSpecBuilder for the SET variant of conj, with the desc_conj_1 description, a
 * SET named collection, and an ANY named item.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ConjSetFunctionSignatureSpec : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_conj_1)
            arg(CoreType.SET, "collection")
            arg(CoreType.ANY, "item")
        }
    }
}
