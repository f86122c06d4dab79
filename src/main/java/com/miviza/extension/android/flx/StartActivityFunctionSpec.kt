/*
 * Object form of fnStartActivity, whose delegated invoke yields an Intent.
 */
package com.miviza.extension.android.flx

import android.content.Intent

import org.pritalor.flx.core.vm.Ctx

object StartActivityFunctionSpec : ((Ctx, Array<Any?>, Int) -> Intent) by ::fnStartActivity
