package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds one signature from ListSignature; a new lambda is built per access.
 */
internal val ListSpec: MutableList<SignatureSpec>.() -> Unit
    get() = {
        signature(ListSignature)
    }
