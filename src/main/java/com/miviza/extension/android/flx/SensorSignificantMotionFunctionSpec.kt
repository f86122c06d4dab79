/*
 * Object form of fnSensorSignificantMotion, delegating its three-parameter invoke to that function
 * reference.
 */
package com.miviza.extension.android.flx

import com.miviza.extension.android.flx.rx.SignificantMotionObservable

import org.pritalor.flx.core.vm.Ctx

object SensorSignificantMotionFunctionSpec : ((Ctx, Array<Any?>, Int) -> SignificantMotionObservable) by ::fnSensorSignificantMotion
