/*
 * Signature builder block that sets the desc_sequence__filter description, then declares a
 * SEQUENCE argument "collection" followed by a FUNCTION argument "predicate".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FunctionSpec602Signature1: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_sequence__filter)
    arg(CoreType.SEQUENCE, "collection")
    arg(CoreType.FUNCTION, "predicate")
}
