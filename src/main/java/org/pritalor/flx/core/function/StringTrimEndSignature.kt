/*
 * Builder block that gives a signature the desc_string__trimEnd description and one STRING
 * argument; StringTrimEndSpec uses it.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val StringTrimEndSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_string__trimEnd)
    arg(CoreType.STRING, "string")
}
