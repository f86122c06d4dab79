/*
 * Callable wrapper forwarding context, arguments and signatureIndex unchanged to fnToBundle, as
 * FnToBundle does.
 */
package com.miviza.extension.android.flx

import android.os.Bundle
import org.pritalor.flx.core.vm.Ctx

internal object FnToBundleAlt : (Ctx, Array<Any?>, Int) -> Bundle {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Bundle =
        fnToBundle(ctx, args, signatureIndex)
}
