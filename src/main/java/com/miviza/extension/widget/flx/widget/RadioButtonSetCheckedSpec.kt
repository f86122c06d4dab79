package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds one signature only, taken from RadioButtonSetCheckedSignature.
 */
object RadioButtonSetCheckedSpec : (MutableList<SignatureSpec>) -> Unit by { list ->
    list.signature(RadioButtonSetCheckedSignature)
}
