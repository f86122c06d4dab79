/*
 * Appends TakeSignature, the only signature here, to the receiving SignatureSpec list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val TakeSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(TakeSignature)
}
