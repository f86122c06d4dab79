/*
 * Adds the signature built by FileHasParentSignature to the given list of signature specs.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FileHasParentSpec: (MutableList<SignatureSpec>) -> Unit = {
    it.signature(FileHasParentSignature)
}
