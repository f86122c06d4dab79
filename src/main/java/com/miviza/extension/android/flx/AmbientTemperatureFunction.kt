/*
 * Wraps fnSensorAmbientTemperature as a singleton (Ctx, Array<Any?>, Int) function object,
 * forwarding all three arguments unchanged and returning its AmbientTemperatureObservable.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.rx.AmbientTemperatureObservable
import org.pritalor.flx.core.vm.Ctx

internal object AmbientTemperatureFunction : (Ctx, Array<Any?>, Int) -> AmbientTemperatureObservable {

    override fun invoke(
        ctx: Ctx,
        args: Array<Any?>,
        signatureIndex: Int
    ): AmbientTemperatureObservable =
        fnSensorAmbientTemperature(
            ctx,
            args,
            signatureIndex
        )
}
