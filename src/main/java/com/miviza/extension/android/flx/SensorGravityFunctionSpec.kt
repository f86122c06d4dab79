/*
 * Wraps fnSensorGravity as an object whose invoke delegates to that function.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.rx.GravityObservable

import org.pritalor.flx.core.vm.Ctx

object SensorGravityFunctionSpec : ((Ctx, Array<Any?>, Int) -> GravityObservable) by ::fnSensorGravity
