/*
 * Hands the only split-lines spec, FnSplitLinesSpec1, to signature on the receiving list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FnSplitLinesSignatures: MutableList<SignatureSpec>.() -> Unit = {
    signature(FnSplitLinesSpec1)
}
