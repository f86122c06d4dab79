/*
 * When run on a SignatureSpecBuilder, sets the text description and declares one STRING argument
 * named text.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object TextSignature : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_text)
    it.arg(CoreType.STRING, "text")
})
