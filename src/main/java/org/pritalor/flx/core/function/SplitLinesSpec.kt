/*
 * Appends SplitLinesSignature, the only signature here, to the receiving SignatureSpec list
 * through signature.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val SplitLinesSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(SplitLinesSignature)
}
