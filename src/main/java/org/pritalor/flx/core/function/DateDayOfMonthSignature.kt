/*
 * Describes the day-of-month signature: the desc_date_day_of_month text and one DATE argument
 * named date, given to the builder.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object DateDayOfMonthSignature : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_date_day_of_month)
        builder.arg(CoreType.DATE, "date")
    }
}
