/*
 * Configures the given builder with the desc_date_seconds resource text and a single CoreType.DATE
 * argument named date.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object DateGetSecondSpecBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(spec: SignatureSpecBuilder) {
        spec.description(R.string.desc_date_seconds)
        spec.arg(CoreType.DATE, "date")
    }
}
