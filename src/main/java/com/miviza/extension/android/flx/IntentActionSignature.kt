/*
 * Describes the intent-action call: a localized description and one INTENT argument named intent.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal val IntentActionSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_intent_action)
    arg(AndroidType.INTENT, "intent")
}
