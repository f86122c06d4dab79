/*
 * Gives the stop signature its description resource and one argument of subscription type named
 * subscription, matching the pause, resume and start builders.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SubscriptionStopSignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_subscription__stop)
        builder.arg(CoreType.SUBSCRIPTION, "subscription")
    }
}
