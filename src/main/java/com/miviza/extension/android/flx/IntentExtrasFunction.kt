/*
 * Exposes fnIntentExtras as a Ctx extension taking an argument array and an index.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal val IntentExtrasFunction: Ctx.(args: Array<Any?>, index: Int) -> Any? = ::fnIntentExtras
