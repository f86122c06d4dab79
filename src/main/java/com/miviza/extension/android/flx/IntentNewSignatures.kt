/*
 * Declares one signature on the supplied list: the desc_intent_new description resource, a
 * CoreType.STRING argument named action, then an AndroidType.URI argument named uri.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object IntentNewSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        signature(signatures) {

            description(R.string.desc_intent_new)
            arg(CoreType.STRING, "action")
            // Only uri carries ArgModifier.OPTIONAL; action has no modifier.
            arg(AndroidType.URI, "uri", ArgModifier.OPTIONAL)
        }
    }
}
