/*
 * Passes both GET signature builders to signature on the given list, shorter form first.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object GetSignatures : (List<SignatureSpec>) -> Unit by {

    it.signature(GetSignatureUrlCallback)
    it.signature(GetSignatureUrlCallbackParameters)
}
