/*
 * Passes both PUT signature builders to signature on the given list, shorter form first.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object PutSignatures : (List<SignatureSpec>) -> Unit by {

    it.signature(PutSignatureUrlCallback)
    it.signature(PutSignatureUrlCallbackParameters)
}
