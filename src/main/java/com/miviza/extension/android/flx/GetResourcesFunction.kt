/*
 * Wraps fnGetResources as a function object that returns Android Resources and passes the context,
 * argument array and index straight through.
 */
package com.miviza.extension.android.flx

import android.content.res.Resources

import org.pritalor.flx.core.vm.Ctx

internal object GetResourcesFunction : (Ctx, Array<Any?>, Int) -> Resources {

    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): Resources {
        return fnGetResources(ctx, args, index)
    }
}
