package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.rx.LocationObservable
import org.pritalor.flx.core.vm.Ctx

/**
 * Function object returning a LocationObservable; all work is done by fnSensorLocation.
 */
internal object SensorLocationFunction : (Ctx, Array<Any?>, Int) -> LocationObservable {

    override fun invoke(vmContext: Ctx, parameterStorage: Array<Any?>, initialArgumentOffset: Int): LocationObservable =
        fnSensorLocation(vmContext, parameterStorage, initialArgumentOffset)
}
