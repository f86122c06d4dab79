/*
 * Appends the signature AnyIsFalseSignature builds to the mutable list it runs on.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val AnyIsFalseSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(AnyIsFalseSignature)
}
