/*
 * Wraps fnCopyToClipboard as a function object and passes the context, argument array and index
 * straight through to it.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object CopyToClipboardFunction : (Ctx, Array<Any?>, Int) -> String {

    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): String {
        return fnCopyToClipboard(ctx, args, index)
    }
}
