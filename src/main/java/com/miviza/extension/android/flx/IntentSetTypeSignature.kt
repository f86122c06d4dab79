/*
 * Describes the set-type call: a localized description, then an INTENT argument named intent and a
 * STRING argument named type, in that order.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val IntentSetTypeSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_intent_set_type)
    arg(AndroidType.INTENT, "intent")
    arg(CoreType.STRING, "type")
}
