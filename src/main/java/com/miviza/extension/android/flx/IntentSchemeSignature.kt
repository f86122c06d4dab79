/*
 * Describes the intent-scheme call: a localized description and one INTENT argument named intent.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal val IntentSchemeSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_intent_scheme)
    arg(AndroidType.INTENT, "intent")
}
