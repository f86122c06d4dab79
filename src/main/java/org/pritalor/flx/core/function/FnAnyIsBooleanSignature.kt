/*
 * Fills a SignatureSpecBuilder with the desc_any__boolean description and one CoreType.ANY
 * argument named form, calling both on the builder through run.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FnAnyIsBooleanSignature: (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_any__boolean)
            arg(type = CoreType.ANY, name = "form")
        }
    }
}
