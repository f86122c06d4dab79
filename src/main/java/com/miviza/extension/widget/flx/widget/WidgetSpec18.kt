package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Registers exactly one signature, built by widgetSpec18_1, on the receiving list.
 */
internal val widgetSpec18: MutableList<SignatureSpec>.() -> Unit
    get() =
        {
            signature(widgetSpec18_1)
        }
