/*
 * Gives the unsubscribe signature its description resource and one argument of subscription type
 * named subscription, the same argument shape as the other subscription builders.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object UnsubscribeSignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_subscription__unsubscribe)
        builder.arg(CoreType.SUBSCRIPTION, "subscription")
    }
}
