package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds exactly one signature, built by TextClearSignature, to the given list.
 */
internal object WidgetFunctionSpec4 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(receiver: MutableList<SignatureSpec>) {
        receiver.signature(TextClearSignature)
    }
}
