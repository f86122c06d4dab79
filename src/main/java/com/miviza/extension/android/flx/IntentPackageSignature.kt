/*
 * Describes the intent-package call: a localized description and one INTENT argument named intent.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal val IntentPackageSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_intent_package)
    arg(AndroidType.INTENT, "intent")
}
