/*
 * Hands four split specs to signature in order: REGEX then STRING pattern without a limit, then
 * both again with one.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FnSplitSignatures: MutableList<SignatureSpec>.() -> Unit = {
    signature(FnSplitSpec1)
    signature(FnSplitSpec2)
    signature(FnSplitSpec3)
    signature(FnSplitSpec4)
}
