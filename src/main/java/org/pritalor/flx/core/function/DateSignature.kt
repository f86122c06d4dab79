/*
 * Gives the builder only the desc_date description; no arg call is made, so no argument is
 * declared.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder

object DateSignature : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_date)
    }
}
