/*
 * Signature builder block that sets the desc_string__first description and declares one STRING
 * argument named "string".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FunctionSpec604Signature2: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_string__first)
    arg(CoreType.STRING, "string")
}
