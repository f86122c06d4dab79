/*
 * Adds the signature built by FileExistsSignature to the given list of signature specs.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FileExistsSpec: (MutableList<SignatureSpec>) -> Unit = {
    it.signature(FileExistsSignature)
}
