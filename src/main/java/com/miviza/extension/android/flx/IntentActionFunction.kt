/*
 * Exposes fnIntentAction as a Ctx extension taking an argument array and an index.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal val IntentActionFunction: Ctx.(args: Array<Any?>, index: Int) -> Any? = ::fnIntentAction
