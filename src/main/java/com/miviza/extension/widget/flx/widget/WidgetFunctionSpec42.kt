package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds exactly one signature, built by SliderValueSignature, to the given list.
 */
internal object WidgetFunctionSpec42 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(receiver: MutableList<SignatureSpec>) {
        receiver.signature(SliderValueSignature)
    }
}
