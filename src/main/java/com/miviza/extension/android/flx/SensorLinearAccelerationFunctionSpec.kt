/*
 * Object form of fnSensorLinearAcceleration; invoking it forwards Ctx, argument array and Int to
 * that function.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.rx.LinearAccelerationObservable

import org.pritalor.flx.core.vm.Ctx

object SensorLinearAccelerationFunctionSpec : ((Ctx, Array<Any?>, Int) -> LinearAccelerationObservable) by ::fnSensorLinearAcceleration
