/*
 * Applies IntentDataSignature through signature to the receiving mutable list of signature specs.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val IntentDataSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(IntentDataSignature)
}
