package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Contributes one signature, defined in MarkupTextSignature, to the receiving SignatureSpec list.
 */
internal val MarkupTextSpec: MutableList<SignatureSpec>.() -> Unit
    get() =
        {
            signature(MarkupTextSignature)
        }
