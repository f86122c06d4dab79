/*
 * Adds one signature to the receiver list through an empty builder block, so it sets no
 * description or arguments.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FunctionSpec88: List<SignatureSpec>.() -> Unit = {
    signature {
    }
}
