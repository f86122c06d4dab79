/*
 * Gives the resume signature its description resource and one argument of subscription type named
 * subscription, matching the pause, start and stop builders in shape.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SubscriptionResumeSignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_subscription__resume)
        builder.arg(CoreType.SUBSCRIPTION, "subscription")
    }
}
