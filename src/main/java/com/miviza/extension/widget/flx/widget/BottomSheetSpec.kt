package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Appends the single bottom-sheet signature from BottomSheetSignature to the receiver list.
 */
internal val BottomSheetSpec: MutableList<SignatureSpec>.() -> Unit
    get() =
        {
            signature(BottomSheetSignature)
        }
