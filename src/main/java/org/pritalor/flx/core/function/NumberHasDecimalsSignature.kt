/*
 * Builder lambda with receiver: it sets the has-decimals description and declares one NUMBER
 * argument named number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val NumberHasDecimalsSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_number__has_decimals)
    arg(CoreType.NUMBER, "number")
}
