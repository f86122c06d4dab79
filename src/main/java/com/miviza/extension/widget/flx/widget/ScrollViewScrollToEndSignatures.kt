/*
 * Passes ScrollViewScrollToEndSignature to signature() on the receiving SignatureSpec list, so the
 * builder registers one spec.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val ScrollViewScrollToEndSignatures: MutableList<SignatureSpec>.() -> Unit = {
    signature(ScrollViewScrollToEndSignature)
}
