package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds one signature from widgetSpec20_1; a new lambda is built per access.
 */
internal val widgetSpec20: MutableList<SignatureSpec>.() -> Unit
    get() = {
        signature(widgetSpec20_1)
    }
