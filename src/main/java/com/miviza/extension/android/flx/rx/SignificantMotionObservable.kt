/*
 * Reports significant motion as dispatches with no arguments. The sensor is one-shot, so it is
 * armed with a TriggerEventListener in place of the base class's SensorEventListener, and
 * dispatchSensorEvent is left empty.
 */
package com.miviza.extension.android.flx.rx

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.TriggerEvent
import android.hardware.TriggerEventListener
import com.miviza.extension.android.flx.vm.AndroidCtx
import org.pritalor.flx.core.vm.Ctx

class SignificantMotionObservable(ctx: AndroidCtx) : SensorObservable(ctx) {

    private lateinit var triggerEventListener: TriggerEventListener

    override fun getSensorType(): Int = Sensor.TYPE_SIGNIFICANT_MOTION

    override fun doStart(): Boolean {
        sensor?.let { sensor ->
            triggerEventListener = object : TriggerEventListener() {
                override fun onTrigger(event: TriggerEvent) {
                    // A trigger sensor disarms once it fires, so it is requested again before
                    // dispatching to keep later motion reported.
                    sensorManager.requestTriggerSensor(this, sensor)
                    this@SignificantMotionObservable.dispatch(
                        this@SignificantMotionObservable.ctx,
                        Ctx.emptyArgs
                    )
                }
            }
            sensorManager.requestTriggerSensor(triggerEventListener, sensor)
            return true
        }
        return false
    }

    override fun doStop() {
        sensorManager.cancelTriggerSensor(triggerEventListener, this.sensor)
    }

    override fun dispatchSensorEvent(event: SensorEvent) {
       // Do nothing!
    }
}
