package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Appends the one screen signature from ScreenSignature to the receiver list.
 */
internal val ScreenSpec: MutableList<SignatureSpec>.() -> Unit
    get() = {
        signature(ScreenSignature)
    }
