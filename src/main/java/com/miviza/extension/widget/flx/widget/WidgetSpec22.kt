package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Contributes one signature, defined in widgetSpec22_1, to the receiving SignatureSpec list.
 */
internal val widgetSpec22: MutableList<SignatureSpec>.() -> Unit
    get() =
        {
            signature(widgetSpec22_1)
        }
