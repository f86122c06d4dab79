/*
 * Adds two write-json signatures to the list, the one-argument form first and the two-argument
 * form second, so list order follows call order.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FileWriteJsonSpec: (MutableList<SignatureSpec>) -> Unit = {
    it.signature(FileWriteJsonSignatureOne)
    it.signature(FileWriteJsonSignature)
}
