/*
 * Callable wrapper passing context, arguments and signatureIndex to fnToast; its block body
 * returns Unit.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object FnToast : (Ctx, Array<Any?>, Int) -> Unit {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) {
        fnToast(ctx, args, signatureIndex)
    }
}
