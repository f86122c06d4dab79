/*
 * Describes the intent-data call: a localized description and one INTENT argument named intent.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal val IntentDataSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_intent_data)
    arg(AndroidType.INTENT, "intent")
}
