/*
 * Exposes fnDELETE as a function object, forwarding context, arguments and index and returning its
 * result.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object DeleteFunction : (Ctx, Array<Any?>, Int) -> Any? by { ctx, args, index ->

    fnDELETE(ctx, args, index)
}
