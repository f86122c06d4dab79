/*
 * Exposes fnPOST as a function object, forwarding context, arguments and index and returning its
 * result.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object PostFunction : (Ctx, Array<Any?>, Int) -> Any? by { ctx, args, index ->

    fnPOST(ctx, args, index)
}
