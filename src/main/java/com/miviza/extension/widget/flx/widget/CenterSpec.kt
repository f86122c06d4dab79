/*
 * When invoked on a SignatureSpec list, calls signature on it with CenterSignature.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CenterSpec : (MutableList<SignatureSpec>) -> Unit by ({
    it.signature(CenterSignature)
})
