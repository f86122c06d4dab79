/*
 * Passes both DELETE signature builders to signature on the given list, the two-argument form
 * before the three-argument one.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object DeleteSignatures : (List<SignatureSpec>) -> Unit by {

    it.signature(DeleteSignatureUrlCallback)
    it.signature(DeleteSignatureUrlCallbackParameters)
}
