/*
 * Describes the put-extra call: a localized description, then three arguments in this order:
 * INTENT intent, STRING key and ANY value, so any value type passes the check.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val IntentPutExtraSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_intent_put_extra)
    arg(AndroidType.INTENT, "intent")
    arg(CoreType.STRING, "key")
    arg(CoreType.ANY, "value")
}
