/*
 * Wraps fnGetActivity as a function object that returns an Activity and passes the context,
 * arguments and index through unchanged.
 */
package com.miviza.extension.android.flx

import android.app.Activity

import org.pritalor.flx.core.vm.Ctx

internal object GetActivityFunction : (Ctx, Array<Any?>, Int) -> Activity {

    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Activity {
        return fnGetActivity(ctx, args, index)
    }
}
