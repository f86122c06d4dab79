/*
 * Configures the given builder with the desc_any__is_double resource text and a single
 * CoreType.ANY argument named object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object AnyIsDoubleSpecBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(spec: SignatureSpecBuilder) {
        spec.description(R.string.desc_any__is_double)
        spec.arg(CoreType.ANY, "object")
    }
}
