/*
 * Builds the intent type signature: the R.string.desc_intent_type description followed by one
 * AndroidType.INTENT argument named intent, with no other arguments declared.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object IntentTypeSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(
        builder: SignatureSpecBuilder,
    ) {
        builder
            .description(
                R.string.desc_intent_type,
            )
        builder
            .arg(
                AndroidType.INTENT,
                "intent",
            )
    }
}
