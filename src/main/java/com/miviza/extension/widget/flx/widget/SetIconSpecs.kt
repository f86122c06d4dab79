package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Specifications of UI Widget extension functions for setting the icon.
 */
internal val SetIconSpecs:
        MutableList<SignatureSpec>.() -> Unit = {

    signature(SetIconSignature)
}
