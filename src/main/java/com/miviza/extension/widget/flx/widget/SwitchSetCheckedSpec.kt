package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds one signature from SwitchSetCheckedSignature to the list.
 */
object SwitchSetCheckedSpec : (MutableList<SignatureSpec>) -> Unit by { list ->
    list.signature(SwitchSetCheckedSignature)
}
