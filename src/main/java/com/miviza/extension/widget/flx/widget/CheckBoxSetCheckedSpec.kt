package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds exactly one signature to the list, built by CheckBoxSetCheckedSignature.
 */
object CheckBoxSetCheckedSpec : (MutableList<SignatureSpec>) -> Unit by { list ->
    list.signature(CheckBoxSetCheckedSignature)
}
