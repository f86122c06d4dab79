/*
 * Adds the signature built by FileMkdirsSignature to the given list of signature specs.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FileMkdirsSpec: (MutableList<SignatureSpec>) -> Unit = {
    it.signature(FileMkdirsSignature)
}
