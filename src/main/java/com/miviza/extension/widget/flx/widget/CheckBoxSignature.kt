/*
 * When run on a SignatureSpecBuilder, sets the check box description and declares one STRING
 * argument named text.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CheckBoxSignature : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_check_box)
    it.arg(CoreType.STRING, "text")
})
