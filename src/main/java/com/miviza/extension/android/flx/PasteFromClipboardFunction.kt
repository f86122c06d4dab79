/*
 * Wraps fnPasteFromClipboard as a function object that returns a String and passes the context,
 * arguments and index through unchanged.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.vm.Ctx

internal object PasteFromClipboardFunction : (Ctx, Array<Any?>, Int) -> String {

    override fun invoke(ctx: Ctx, args: Array<Any?>, index: Int): String {
        return fnPasteFromClipboard(ctx, args, index)
    }
}
