/*
 * When invoked on a SignatureSpec list, calls signature on it with TextSignature.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object TextSpec : (MutableList<SignatureSpec>) -> Unit by ({
    it.signature(TextSignature)
})
