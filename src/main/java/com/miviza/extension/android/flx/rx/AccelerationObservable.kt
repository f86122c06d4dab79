/*
 * Forwards accelerometer readings to the observer as three floats, values 0 to 2 for the x, y and
 * z axes; SensorObservable registers the listener.
 */
package com.miviza.extension.android.flx.rx

import android.hardware.Sensor
import android.hardware.SensorEvent
import com.miviza.extension.android.flx.vm.AndroidCtx

class AccelerationObservable(ctx: AndroidCtx) : SensorObservable(ctx) {

    override fun getSensorType(): Int = Sensor.TYPE_ACCELEROMETER

    override fun dispatchSensorEvent(event: SensorEvent) {
        subscription.observer.call(ctx, event.values[0], event.values[1], event.values[2])
    }
}
