/*
 * Base for observables fed by one hardware sensor: subclasses name the sensor type and turn each
 * SensorEvent into observer arguments. doStart looks up the default sensor, registers a listener
 * at SENSOR_DELAY_NORMAL and hands each non-null event to dispatchSensorEvent; doStop unregisters
 * it. A missing sensor makes doStart return false with errorMessage set, and pause and resume
 * leave the listener registered.
 */
package com.miviza.extension.android.flx.rx

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.miviza.extension.android.flx.vm.AndroidCtx
import org.pritalor.flx.core.rx.Observable

abstract class SensorObservable(ctx: AndroidCtx) : Observable(ctx) {

    abstract fun getSensorType(): Int
    
    private var _sensor: Sensor? = null

    /**
     * Cached after the first successful lookup; while the device lacks the sensor, every read
     * retries the lookup and sets errorMessage again.
     */
    protected open val sensor: Sensor?
        get() {
            if (_sensor == null) {
                _sensor = sensorManager.getDefaultSensor(getSensorType())
                if (_sensor == null) {
                    errorMessage = "Device does not support $sensorName sensor."
                }
            }
            return _sensor
        }

    /**
     * Assigned in doStart only when a sensor exists; doStop unregisters this same instance.
     */
    protected lateinit var listener: SensorEventListener

    override fun doStart(): Boolean {

        sensor?.let { sensor ->
            listener = object : SensorEventListener {

                override fun onSensorChanged(event: SensorEvent?) {
                    if (event != null) {
                        dispatchSensorEvent(event)
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                    // Do nothing
                }
            }

            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            return true
        }
        return false
    }

    override fun doPause() {
        // Do nothing
    }

    override fun doResume () {
        // Do nothing
    }

    override fun doStop() {
        sensorManager.unregisterListener (listener, sensor)
    }

    protected open val sensorManager: SensorManager
        get() = (ctx as AndroidCtx).activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Read only to build the missing-sensor message; a type outside this list throws
     * IllegalStateException there instead of setting errorMessage.
     */
    private val sensorName: String
        get() {
            return when(getSensorType()) {
                Sensor.TYPE_ACCELEROMETER -> "Accelerometer Sensor"
                Sensor.TYPE_AMBIENT_TEMPERATURE  -> "Ambient Temperature Sensor"
                Sensor.TYPE_GRAVITY -> "Gravity Sensor"
                Sensor.TYPE_LIGHT -> "Light Sensor"
                Sensor.TYPE_LINEAR_ACCELERATION -> "Linear Acceleration Sensor"
                Sensor.TYPE_PRESSURE -> "Pressure Sensor"
                Sensor.TYPE_SIGNIFICANT_MOTION -> "Significant Motion Sensor"
                else -> {
                    throw IllegalStateException("Unsupported sensor type: ${getSensorType()}")
                }
            }
        }

    protected abstract fun dispatchSensorEvent(event: SensorEvent)
}
