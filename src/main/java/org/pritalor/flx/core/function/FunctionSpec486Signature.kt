/*
 * Builder block that sets a string-resource description and declares one argument named number of
 * CoreType.NUMBER.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FunctionSpec486Signature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.number__desc_inc)
    arg(CoreType.NUMBER, "number")
}
