package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Appends the one row signature from widgetSpec24_1 to the receiver list.
 */
internal val widgetSpec24: MutableList<SignatureSpec>.() -> Unit
    get() = {
        signature(widgetSpec24_1)
    }
