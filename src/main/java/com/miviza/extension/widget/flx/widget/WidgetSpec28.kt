package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the single radio-button signature from widgetSpec28_1 to the receiver list.
 */
internal val widgetSpec28: MutableList<SignatureSpec>.() -> Unit
    get() = {
        signature(widgetSpec28_1)
    }
