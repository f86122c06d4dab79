/*
 * Passes both POST signature builders to signature on the given list, shorter form first.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object PostSignatures : (List<SignatureSpec>) -> Unit by {

    it.signature(PostSignatureUrlCallback)
    it.signature(PostSignatureUrlParameters)
}
