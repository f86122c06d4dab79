/*
 * Wraps fnSensorPressure as a singleton (Ctx, Array<Any?>, Int) function, forwarding arguments
 * unchanged and returning its PressureObservable.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.rx.PressureObservable
import org.pritalor.flx.core.vm.Ctx

internal object SensorPressureFunction : (Ctx, Array<Any?>, Int) -> PressureObservable {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): PressureObservable =
        fnSensorPressure(ctx, args, signatureIndex)
}
