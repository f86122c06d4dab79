/*
 * Fills a signature builder for the is-double check with its description resource and a single
 * ANY-typed argument named object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object AnyIsDoubleArgsBuilder : (SignatureSpecBuilder) -> Unit {
    override fun invoke(specBuilder: SignatureSpecBuilder) {
        specBuilder.description(org.pritalor.flx.R.string.desc_any__is_double)
        specBuilder.arg(CoreType.ANY, "object")
    }
}
