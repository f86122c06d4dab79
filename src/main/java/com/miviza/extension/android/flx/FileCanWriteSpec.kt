/*
 * Adds the signature built by FileCanWriteSignature to the given list of signature specs.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FileCanWriteSpec: (MutableList<SignatureSpec>) -> Unit = {
    it.signature(FileCanWriteSignature)
}
