/*
 * Builds the button signature inside builder.run, so description and arg go to the builder:
 * R.string.desc_button and one CoreType.STRING argument named text.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ButtonSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_button)
            arg(CoreType.STRING, "text")
        }
    }
}
