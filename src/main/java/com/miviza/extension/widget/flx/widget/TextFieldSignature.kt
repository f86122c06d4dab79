/*
 * When run on a SignatureSpecBuilder, sets the text field description and declares one STRING
 * argument named text.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal object TextFieldSignature : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_text_field)
    /**
     * Unlike TextSignature, this text argument carries ArgModifier.OPTIONAL.
     */
    it.arg(CoreType.STRING, "text", ArgModifier.OPTIONAL)
})
