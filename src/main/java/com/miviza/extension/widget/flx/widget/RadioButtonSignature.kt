/*
 * Builds the radio-button signature: R.string.desc_radio_button and one CoreType.STRING argument
 * named text, the same argument shape as ButtonSignature.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val RadioButtonSignature: SignatureSpecBuilder.() -> Unit
    get() =
        {
            description(R.string.desc_radio_button)

            arg(CoreType.STRING, "text")
        }
