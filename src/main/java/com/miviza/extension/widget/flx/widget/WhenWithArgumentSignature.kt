/*
 * When run on a SignatureSpecBuilder, sets the when-with-argument description and declares one
 * STRING argument named text.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object WhenWithArgumentSignature : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_when_with_argument)
    it.arg(CoreType.STRING, "text")
})
