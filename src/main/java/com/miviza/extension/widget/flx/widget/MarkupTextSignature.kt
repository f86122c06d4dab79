/*
 * Builds the markup-text signature: R.string.desc_markup_text and one CoreType.STRING argument
 * named markup, through a getter that yields a new lambda each time.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val MarkupTextSignature: SignatureSpecBuilder.() -> Unit
    get() =
        {
            description(R.string.desc_markup_text)

            arg(CoreType.STRING, "markup")
        }
