/*
 * Wraps fnSensorLocation as a singleton (Ctx, Array<Any?>, Int) function, forwarding arguments
 * unchanged and returning its LocationObservable.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.rx.LocationObservable
import org.pritalor.flx.core.vm.Ctx

internal object SensorLocationFunction : (Ctx, Array<Any?>, Int) -> LocationObservable {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): LocationObservable =
        fnSensorLocation(ctx, args, signatureIndex)
}
