package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Appends the one row signature from RowSignature to the receiver list.
 */
internal val RowSpec: MutableList<SignatureSpec>.() -> Unit
    get() = {
        signature(RowSignature)
    }
