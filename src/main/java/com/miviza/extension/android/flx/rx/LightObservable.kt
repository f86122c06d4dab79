/*
 * Forwards each light reading, values[0] of the event, to the observer; SensorObservable finds the
 * sensor and registers the listener.
 */
package com.miviza.extension.android.flx.rx

import android.hardware.Sensor
import android.hardware.SensorEvent
import com.miviza.extension.android.flx.vm.AndroidCtx

class LightObservable(ctx: AndroidCtx) : SensorObservable(ctx) {

    override fun getSensorType(): Int = Sensor.TYPE_LIGHT

    override fun dispatchSensorEvent(event: SensorEvent) {
        subscription.observer.call(ctx, event.values[0])
    }

}
