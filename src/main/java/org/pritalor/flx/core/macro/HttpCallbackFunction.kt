/*
 * Wraps fnHttpCallback, which turns its unevaluated first argument into Code and returns an
 * HttpCallback around that Code.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.http.HttpCallback
import org.pritalor.flx.core.vm.Ctx

internal class HttpCallbackFunction : (Ctx, Array<Any>, Int) -> HttpCallback {

    override fun invoke(ctx: Ctx, args: Array<Any>, index: Int): HttpCallback =
        fnHttpCallback(ctx, args, index)
}
