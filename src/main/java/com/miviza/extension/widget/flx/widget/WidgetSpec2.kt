package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Appends the single bottom-sheet signature from widgetSpec2_1 to the receiver list.
 */
internal val widgetSpec2: MutableList<SignatureSpec>.() -> Unit
    get() =
        {
            signature(widgetSpec2_1)
        }
