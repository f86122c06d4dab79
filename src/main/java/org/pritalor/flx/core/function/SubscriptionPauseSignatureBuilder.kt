/*
 * Gives the pause signature its description resource and one argument of subscription type named
 * subscription, the same shape the resume, start and stop builders use.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SubscriptionPauseSignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_subscription__pause)
        builder.arg(CoreType.SUBSCRIPTION, "subscription")
    }
}
