/*
 * Exposes fnHEAD as a function object, forwarding context, arguments and index and returning its
 * result.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object HeadFunction : (Ctx, Array<Any?>, Int) -> Any? by { ctx, args, index ->

    fnHEAD(ctx, args, index)
}
