/*
 * Passes TextAppendSignature to signature() on the receiving SignatureSpec list, so this builder
 * registers one spec.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val TextAppendSignatures: MutableList<SignatureSpec>.() -> Unit = {
    signature(TextAppendSignature)
}
