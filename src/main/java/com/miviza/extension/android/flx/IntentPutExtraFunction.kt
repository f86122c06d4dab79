/*
 * Exposes fnIntentPutExtra as a Ctx extension whose declared result is a non-null Intent.
 */
package com.miviza.extension.android.flx

import android.content.Intent
import org.pritalor.flx.core.vm.Ctx

internal val IntentPutExtraFunction: Ctx.(args: Array<Any?>, index: Int) -> Intent = ::fnIntentPutExtra
