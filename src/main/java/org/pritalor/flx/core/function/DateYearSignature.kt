/*
 * Describes the year signature: the desc_date_year resource text and one DATE argument named date,
 * given to the builder.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object DateYearSignature : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_date_year)
        builder.arg(CoreType.DATE, "date")
    }
}
