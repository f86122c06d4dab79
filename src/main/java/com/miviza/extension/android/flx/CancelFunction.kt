/*
 * Exposes fnCancel as a function object, forwarding context, arguments and index unchanged.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object CancelFunction : (Ctx, Array<Any?>, Int) -> Boolean by { ctx, args, index ->

    fnCancel(ctx, args, index)
}
