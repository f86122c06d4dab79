/*
 * Wraps fnBottomSheetDismiss as a singleton function value, forwarding ctx, args and
 * signatureIndex and returning its Null? result.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

internal object BottomSheetDismissFunction : (Ctx, Array<Any?>, Int) -> Null? {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Null? =
        fnBottomSheetDismiss(ctx, args, signatureIndex)
}
