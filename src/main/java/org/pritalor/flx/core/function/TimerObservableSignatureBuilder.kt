/*
 * Describes the timer observable signature with its description resource and a single number
 * argument, period; unlike the periodic builder it declares no initialDelay.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object TimerObservableSignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_timer_observable)
        builder.arg(CoreType.NUMBER, "period")
    }
}
