package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/**
 * The milliseconds of a date: one DATE argument.
 */
internal val DateMillisecondsSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_date_milliseconds)
    arg(CoreType.DATE, "date")
}
