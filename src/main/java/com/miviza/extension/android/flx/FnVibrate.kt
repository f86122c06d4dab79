/*
 * Callable wrapper forwarding context, arguments and signatureIndex unchanged to fnVibrate and
 * returning its Null result.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

internal object FnVibrate : (Ctx, Array<Any?>, Int) -> Null {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Null =
        fnVibrate(ctx, args, signatureIndex)
}
