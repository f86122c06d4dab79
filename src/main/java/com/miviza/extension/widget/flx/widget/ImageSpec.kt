package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Registers exactly one signature, built by ImageSignature, on the receiving list.
 */
internal val ImageSpec: MutableList<SignatureSpec>.() -> Unit
    get() =
        {
            signature(ImageSignature)
        }
