/*
 * Describes the periodic timer observable signature with its description resource and two number
 * arguments, declared in this order: initialDelay first, then period.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object PeriodicTimerObservableSignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_periodic_timer_observable)
        builder.arg(CoreType.NUMBER, "initialDelay")
        builder.arg(CoreType.NUMBER, "period")
    }
}
