/*
 * Wraps fnSensorLight as a singleton (Ctx, Array<Any?>, Int) function, forwarding all three
 * arguments unchanged and returning its LightObservable.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.rx.LightObservable
import org.pritalor.flx.core.vm.Ctx

internal object SensorLightFunction : (Ctx, Array<Any?>, Int) -> LightObservable {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): LightObservable =
        fnSensorLight(ctx, args, signatureIndex)
}
