/*
 * Appends both subarray forms to the list, the start-only signature before the start-and-end one.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val SubArraySpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(SubArraySignature)
    signature(SubArrayRangeSignature)
}
