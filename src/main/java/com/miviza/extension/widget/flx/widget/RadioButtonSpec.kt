package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the single radio-button signature from RadioButtonSignature to the receiver list.
 */
internal val RadioButtonSpec: MutableList<SignatureSpec>.() -> Unit
    get() = {
        signature(RadioButtonSignature)
    }
