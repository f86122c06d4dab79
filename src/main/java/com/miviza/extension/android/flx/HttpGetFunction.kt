/*
 * Exposes fnGET as a singleton (Ctx, Array<Any?>, Int) function, forwarding arguments unchanged
 * and returning Fuel's CancellableRequest.
 */
package com.miviza.extension.android.flx

import com.github.kittinunf.fuel.core.requests.CancellableRequest
import org.pritalor.flx.core.vm.Ctx

internal object HttpGetFunction : (Ctx, Array<Any?>, Int) -> CancellableRequest {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): CancellableRequest =
        fnGET(ctx, args, signatureIndex)
}
