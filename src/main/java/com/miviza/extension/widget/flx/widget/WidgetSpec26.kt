package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Appends the one screen signature from widgetSpec26_1 to the receiver list.
 */
internal val widgetSpec26: MutableList<SignatureSpec>.() -> Unit
    get() = {
        signature(widgetSpec26_1)
    }
