/*
 * Supplies the startActivityForResult signature: a description plus four arguments, an intent, an
 * Int requestCode and a callback.
 */
package com.miviza.extension.android.flx

import com.miviza.R

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object StartActivityForResultSignatureSpec : ((List<SignatureSpec>) -> Unit) by {
    signature(it) {
        description(R.string.desc_start_activity_for_result)
        arg(AndroidType.INTENT, "intent")
        arg(CoreType.INT, "requestCode")
        arg(CoreType.CALLBACK, "callback")
        // Only params is optional, and it is declared last.
        arg(CoreType.MAP, "params", ArgModifier.OPTIONAL)
    }
}
