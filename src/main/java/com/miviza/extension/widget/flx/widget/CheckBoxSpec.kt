/*
 * When invoked on a SignatureSpec list, calls signature on it with CheckBoxSignature.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CheckBoxSpec : (MutableList<SignatureSpec>) -> Unit by ({
    it.signature(CheckBoxSignature)
})
