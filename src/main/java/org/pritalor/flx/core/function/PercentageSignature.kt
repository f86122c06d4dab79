/*
 * Sets the percentage description, then declares the NUMBER arguments percentage and total, in
 * that order, on the receiver builder.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val PercentageSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_percentage)
    arg(CoreType.NUMBER, "percentage")
    arg(CoreType.NUMBER, "total")
}
