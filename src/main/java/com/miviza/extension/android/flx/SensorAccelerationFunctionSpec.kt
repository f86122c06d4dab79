/*
 * Exposes fnSensorAcceleration as a singleton object, delegating invocation to that function
 * reference.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.rx.AccelerationObservable

import org.pritalor.flx.core.vm.Ctx

object SensorAccelerationFunctionSpec : ((Ctx, Array<Any?>, Int) -> AccelerationObservable) by ::fnSensorAcceleration
