/*
 * Signature builder block that sets the desc_sequence__first description and declares a single
 * SEQUENCE argument named "sequence".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FunctionSpec604Signature1: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_sequence__first)
    arg(CoreType.SEQUENCE, "sequence")
}
